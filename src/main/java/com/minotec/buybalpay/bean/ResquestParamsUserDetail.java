/*
 * Request bean that adds two phone-number strings to BaseRequestParams; the empty constructor
 * leaves both null until their setters are called.
 */
package com.minotec.buybalpay.bean;

public class ResquestParamsUserDetail extends BaseRequestParams{
	private String phoneNum;
	private String lowPhoneNum;
	
	public ResquestParamsUserDetail(){
		
	}
	
	public String getLowPhoneNum() {
		return lowPhoneNum;
	}

	public void setLowPhoneNum(String lowPhoneNum) {
		this.lowPhoneNum = lowPhoneNum;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

}
