/*
 * Response bean that adds a QR link, a user name and an amount to BaseResponseParams; the amount
 * is kept as a string, stored exactly as given.
 */
package com.minotec.buybalpay.bean;

public class ResponseparamsQrlink extends BaseResponseParams{
	private String qrlink;
	private String userName;
	private String amt;
	public String getAmt() {
		return amt;
	}
	public String getQrlink() {
		return qrlink;
	}
	public String getUserName() {
		return userName;
	}
	public void setAmt(String amt) {
		this.amt = amt;
	}
	public void setQrlink(String qrlink) {
		this.qrlink = qrlink;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
