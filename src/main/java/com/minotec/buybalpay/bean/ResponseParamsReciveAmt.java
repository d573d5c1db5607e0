/*
 * Carries three strings, amt, qrlink and userName, beside the BaseResponseParams fields. The
 * amount is text, so nothing here parses or checks it.
 */
package com.minotec.buybalpay.bean;

public class ResponseParamsReciveAmt extends BaseResponseParams {

	private String amt;
	private String qrlink;
	private String userName;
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
