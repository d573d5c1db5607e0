/*
 * Holds a phone number, an image, an amount, a level and a sort value for one detail row, all as
 * Strings.
 */
package com.minotec.buybalpay.model;

public class DetailDao {
    /**
     * These fields have no access modifier. Code in the same package can read and write them
     * directly, bypassing the setters.
     */
    String phoneNum;
    String img;
    String amt;
    String level;
    String sort;

    public String getAmt() {
        return amt;
    }

    public String getImg() {
        return img;
    }

    public String getLevel() {
        return level;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getSort() {
        return sort;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
