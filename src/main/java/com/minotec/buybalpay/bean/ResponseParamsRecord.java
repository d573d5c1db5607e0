/*
 * Carries two separate OrderDao lists, collectlist and list, plus totalAmt as a string, on top of
 * BaseResponseParams. The lists are independent fields, so setting one never touches the other.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.OrderDao;

import java.util.List;

public class ResponseParamsRecord extends BaseResponseParams {

	private List<OrderDao> collectlist;
	private List<OrderDao> list;
	/**
	 * Stored as text; nothing here sums either list to produce it.
	 */
	private String totalAmt;
	public List<OrderDao> getCollectlist() {
		return collectlist;
	}
	public List<OrderDao> getList() {
		return list;
	}
	public String getTotalAmt() {
		return totalAmt;
	}
	public void setCollectlist(List<OrderDao> collectlist) {
		this.collectlist = collectlist;
	}
	public void setList(List<OrderDao> list) {
		this.list = list;
	}
	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}



	
	
}
