/*
 * Wraps a list of HomeMenuModel entries, named menuList, on top of the BaseResponseParams fields.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.HomeMenuModel;

import java.util.List;

public class ResponseParmasHomeMenu extends BaseResponseParams {

	private List<HomeMenuModel> menuList;

	public List<HomeMenuModel> getMenuList() {
		return menuList;
	}

	/**
	 * Keeps the reference as given, without copying it.
	 */
	public void setMenuList(List<HomeMenuModel> menuList) {
		this.menuList = menuList;
	}
	
	
	
}
