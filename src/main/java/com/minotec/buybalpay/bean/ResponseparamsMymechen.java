/*
 * Response bean that adds one page of merchant entries to BaseResponseParams, together with paging
 * fields (current page and page total), a type and an image URL. All of these are kept as strings.
 * The class only stores and returns them, with no parsing or checks.
 */
package com.minotec.buybalpay.bean;

import java.util.List;

public class ResponseparamsMymechen  extends BaseResponseParams{
	private String currentPage;
	private String type;
	private String imgUrl;
	private String pageTotal;
	/**
	 * Starts as null, so getMchntList returns null until setMchntList is called, and callers must
	 * check it before iterating.
	 */
	private List<RequestParamsMerchntInfo> mchntList = null;
	
	public String getCurrentPage() {
		return currentPage;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public List<RequestParamsMerchntInfo> getMchntList() {
		return mchntList;
	}
	public String getPageTotal() {
		return pageTotal;
	}
	public String getType() {
		return type;
	}
	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setMchntList(List<RequestParamsMerchntInfo> mchntList) {
		this.mchntList = mchntList;
	}
	public void setPageTotal(String pageTotal) {
		this.pageTotal = pageTotal;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
