/*
 * Carries two string identifiers, mchntId and merOwnOrgId, beside the BaseResponseParams fields;
 * each stays null until its own setter runs.
 */
package com.minotec.buybalpay.bean;

public class ResponseParamsMerchenInfo extends BaseResponseParams {

	private String mchntId;		//商户ID
	private String merOwnOrgId;	//机构ID

	public String getMchntId() {
		return mchntId;
	}

	public String getMerOwnOrgId() {
		return merOwnOrgId;
	}

	public void setMchntId(String mchntId) {
		this.mchntId = mchntId;
	}

	public void setMerOwnOrgId(String merOwnOrgId) {
		this.merOwnOrgId = merOwnOrgId;
	}
	
}
