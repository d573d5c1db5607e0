/*
 * Bean with two public title strings, both null until set; the constructor does nothing.
 */
package com.minotec.buybalpay.industry.industrymodel;

public class MechntListModel {

    public MechntListModel() {

    }
    public String titleOne;
    public String titleTwo;

}
