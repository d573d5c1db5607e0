/*
 * Describes one home-screen menu item with id, sort key, name, type, area code, target URL and
 * image URL, all held as Strings with plain accessors.
 */
package com.minotec.buybalpay.model;

public class NewHomeMenu {
    private String menuId;
    /**
     * The sort key is text. Ordering by String comparison puts "10" before "9", so parse it first
     * if numeric order is wanted.
     */
    private String sort;
    private String menuName;
    private String menuType;
    /**
     * The area code is stored with no check against any list of valid codes.
     */
    private String areaCode;
    private String menuUrl;
    private String imgUrl;

    public String getAreaCode() {
        return areaCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public String getSort() {
        return sort;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
