/*
 * Holds one page of RecodeModel entries in liqList, with currentPage and pageTotal kept as
 * strings, on top of the BaseResponseParams fields.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.RecodeModel;

import java.util.List;

public class ResponseParamsTixianRecod extends BaseResponseParams {

	private String currentPage;// 当前页
	/**
	 * A string like currentPage; the caller must parse it before comparing pages.
	 */
	private String pageTotal;
	private List<RecodeModel> liqList;

	public String getCurrentPage() {
		return currentPage;
	}

	public List<RecodeModel> getLiqList() {
		return liqList;
	}

	public String getPageTotal() {
		return pageTotal;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * The given list is kept by reference, and null is accepted.
	 */
	public void setLiqList(List<RecodeModel> liqList) {
		this.liqList = liqList;
	}

	public void setPageTotal(String pageTotal) {
		this.pageTotal = pageTotal;
	}
	
}
