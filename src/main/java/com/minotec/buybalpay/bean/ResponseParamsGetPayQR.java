/*
 * Holds one string, fkUrl, next to whatever BaseResponseParams carries; it reads back null until
 * setFkUrl is called.
 */
package com.minotec.buybalpay.bean;

public class ResponseParamsGetPayQR extends BaseResponseParams {

	private String fkUrl;

	public String getFkUrl() {
		return fkUrl;
	}

	public void setFkUrl(String fkUrl) {
		this.fkUrl = fkUrl;
	}
	
	
}
