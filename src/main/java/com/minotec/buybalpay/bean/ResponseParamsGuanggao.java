/*
 * Carries a list of ImageDao items on top of the fields inherited from BaseResponseParams.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.ImageDao;

import java.util.List;

public class ResponseParamsGuanggao extends BaseResponseParams {
	private List<ImageDao> newList;

	public List<ImageDao> getNewList() {
		return newList;
	}

	/**
	 * Stores the caller's list reference itself rather than a copy, so later edits to that list
	 * show through getNewList.
	 */
	public void setNewList(List<ImageDao> newList) {
		this.newList = newList;
	}

}
