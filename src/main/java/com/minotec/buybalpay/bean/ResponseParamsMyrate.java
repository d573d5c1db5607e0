/*
 * Combines a list of RateDao entries with two strings, upAmt and userCount, on top of the
 * BaseResponseParams fields.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.RateDao;

import java.util.List;

public class ResponseParamsMyrate extends BaseResponseParams {

	/**
	 * The list is held by reference, so a null value stays null.
	 */
	private List<RateDao> payWayList;
	private String upAmt;
	private String userCount;


	public List<RateDao> getPayWayList() {
		return payWayList;
	}

	public String getUpAmt() {
		return upAmt;
	}

	public String getUserCount() {
		return userCount;
	}

	/**
	 * No copy is made; the caller and this bean share the same list object.
	 */
	public void setPayWayList(List<RateDao> payWayList) {
		this.payWayList = payWayList;
	}

	public void setUpAmt(String upAmt) {
		this.upAmt = upAmt;
	}

	public void setUserCount(String userCount) {
		this.userCount = userCount;
	}



}
