/*
 * Pairs a list of MessageCenter entries with a totalnews string. It does not extend
 * BaseResponseParams, unlike most sibling beans here, so it carries none of that class's fields.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.MessageCenter;

import java.util.List;

public class ResponseParamsMsgList {

	private List<MessageCenter> list;
	private String totalnews;

	public List<MessageCenter> getList() {
		return list;
	}

	public String getTotalnews() {
		return totalnews;
	}

	public void setList(List<MessageCenter> list) {
		this.list = list;
	}

	public void setTotalnews(String totalnews) {
		this.totalnews = totalnews;
	}
	
}
