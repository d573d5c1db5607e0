/*
 * Public-field holder pairing an industry id and name with a drawable id and a head URL.
 */
package com.minotec.buybalpay.industry.industrymodel;

public class IndustryModel{

    public  int industryId;
    public String industryName ;
    public int drawbleId;
    public String headUrl;

}
