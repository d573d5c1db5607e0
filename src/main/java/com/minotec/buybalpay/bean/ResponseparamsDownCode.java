/*
 * Holds one string, appDownloadUrl, beside the BaseResponseParams fields; it reads back null until
 * set.
 */
package com.minotec.buybalpay.bean;

public class ResponseparamsDownCode extends BaseResponseParams {
	
	private String appDownloadUrl;

	public String getAppDownloadUrl() {
		return appDownloadUrl;
	}

	public void setAppDownloadUrl(String appDownloadUrl) {
		this.appDownloadUrl = appDownloadUrl;
	}
	
	
	
}
