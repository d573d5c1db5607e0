/*
 * Holds one page of RenzhengModel entries together with the currentPage and pageTotal strings, on
 * top of the BaseResponseParams fields.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.RenzhengModel;

import java.util.List;

public class ResponseParamsRenzhengmerinfo extends BaseResponseParams {

	private String currentPage;// 当前页
	/**
	 * Kept as a string like currentPage, so any page arithmetic needs the caller to parse both
	 * values first.
	 */
	private String pageTotal;
	private List<RenzhengModel> mchntRealList;// 代理商实名认证列表
	public String getCurrentPage() {
		return currentPage;
	}
	public List<RenzhengModel> getMchntRealList() {
		return mchntRealList;
	}
	public String getPageTotal() {
		return pageTotal;
	}
	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}
	/**
	 * Stores the caller's list reference, not a copy.
	 */
	public void setMchntRealList(List<RenzhengModel> mchntRealList) {
		this.mchntRealList = mchntRealList;
	}
	public void setPageTotal(String pageTotal) {
		this.pageTotal = pageTotal;
	}





}
