/*
 * Same shape as ResponseParmasHomeMenu, but its menuList holds NewHomeMenu elements, so the two
 * beans are not interchangeable.
 */
package com.minotec.buybalpay.bean;

import com.minotec.buybalpay.model.NewHomeMenu;

import java.util.List;

public class ResponseParmasNewHomeMenu extends BaseResponseParams {

	private List<NewHomeMenu> menuList;

	public List<NewHomeMenu> getMenuList() {
		return menuList;
	}

	/**
	 * Stores the given list reference, not a copy.
	 */
	public void setMenuList(List<NewHomeMenu> menuList) {
		this.menuList = menuList;
	}

	
	
	
	
}
