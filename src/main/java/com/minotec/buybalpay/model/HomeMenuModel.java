/*
 * Holds one menu entry's id, name, target URL and image URL as Strings, set and returned unchanged
 * with no validation; fields stay null until set.
 */
package com.minotec.buybalpay.model;

/**
 * One entry of the home grid.
 */
public class HomeMenuModel {
    private String menuId;
    private String menuName;
    private String menuUrl;
    /**
     * Nothing here checks that the value is a well-formed URL.
     */
    private String imgUrl;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
