/*
 * Carries a RequestParamsMerchntInfo object and an imgUrl string on top of the BaseResponseParams
 * fields.
 */
package com.minotec.buybalpay.bean;

public class ResponsePramsMerInfo extends BaseResponseParams {

	/**
	 * Reuses the request type RequestParamsMerchntInfo as a nested value, held by reference.
	 */
	private RequestParamsMerchntInfo mchntInfo;
	private String imgUrl;

	public String getImgUrl() {
		return imgUrl;
	}

	public RequestParamsMerchntInfo getMchntInfo() {
		return mchntInfo;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setMchntInfo(RequestParamsMerchntInfo mchntInfo) {
		this.mchntInfo = mchntInfo;
	}

}
