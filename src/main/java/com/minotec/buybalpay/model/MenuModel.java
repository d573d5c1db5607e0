/*
 * Describes one menu entry: an int drawable id, plus a menu id, name and colour id held as
 * Strings.
 */
package com.minotec.buybalpay.model;

/**
 * @Description:菜单项实体类
 */

public class MenuModel {
    /**
     * This is the only int field, so it defaults to 0 until set. The other three fields default to
     * null.
     */
    private int menuDrableId;
    private String menuId;
    private String menuName;
    private String colorId;

    public String getColorId() {
        return colorId;
    }

    public int getMenuDrableId() {
        return menuDrableId;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    /**
     * The parameter is named color, but it is stored as colorId without conversion.
     */
    public void setColorId(String color) {
        this.colorId = color;
    }

    public void setMenuDrableId(int menuDrableId) {
        this.menuDrableId = menuDrableId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
