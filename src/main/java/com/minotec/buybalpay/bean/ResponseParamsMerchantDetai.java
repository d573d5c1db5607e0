/*
 * Wraps a list of MerchantDao entries, named merList, on top of the BaseResponseParams fields.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.MerchantDao;

import java.util.List;

public class ResponseParamsMerchantDetai extends BaseResponseParams {

	private List<MerchantDao> merList;

	public List<MerchantDao> getMerList() {
		return merList;
	}

	/**
	 * Keeps the given reference as is, so a null or empty list passes straight through to
	 * getMerList.
	 */
	public void setMerList(List<MerchantDao> merList) {
		this.merList = merList;
	}

}
