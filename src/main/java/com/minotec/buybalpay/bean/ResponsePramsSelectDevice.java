/*
 * Wraps a list of SelectDeviceDao entries, named typeList, on top of the BaseResponseParams
 * fields.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.SelectDeviceDao;

import java.util.List;

public class ResponsePramsSelectDevice extends BaseResponseParams {

	private List<SelectDeviceDao> typeList;

	public List<SelectDeviceDao> getTypeList() {
		return typeList;
	}

	/**
	 * The list is stored by reference, and null is kept as null.
	 */
	public void setTypeList(List<SelectDeviceDao> typeList) {
		this.typeList = typeList;
	}

}
