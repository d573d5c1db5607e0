/*
 * Flat bean of seven string fields with plain getters and setters, added to the BaseResponseParams
 * fields. The amount and count values are all kept as strings, so any parsing, formatting or
 * arithmetic must happen in the caller, and an unset field reads back as null.
 */
package com.minotec.buybalpay.bean;

public class ResponseParamsMyInfo extends BaseResponseParams {

	/**
	 * Each field below is only stored and returned; no setter trims, checks or converts its value.
	 */
	private String accumulatedMonthAmt; 
	private String accumulatedWeekAmt; 
	/**
	 * date is a plain String as well, so its format is whatever the sender supplies.
	 */
	private String date; 
	private String monthMchnt; 
	private String phoneNum;
	private String yesterdayAmt; 
	private String yesterdayMchnt;

	public String getAccumulatedMonthAmt() {
		return accumulatedMonthAmt;
	}

	public String getAccumulatedWeekAmt() {
		return accumulatedWeekAmt;
	}

	public String getDate() {
		return date;
	}

	public String getMonthMchnt() {
		return monthMchnt;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getYesterdayAmt() {
		return yesterdayAmt;
	}

	public String getYesterdayMchnt() {
		return yesterdayMchnt;
	}

	public void setAccumulatedMonthAmt(String accumulatedMonthAmt) {
		this.accumulatedMonthAmt = accumulatedMonthAmt;
	}

	public void setAccumulatedWeekAmt(String accumulatedWeekAmt) {
		this.accumulatedWeekAmt = accumulatedWeekAmt;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setMonthMchnt(String monthMchnt) {
		this.monthMchnt = monthMchnt;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setYesterdayAmt(String yesterdayAmt) {
		this.yesterdayAmt = yesterdayAmt;
	}

	public void setYesterdayMchnt(String yesterdayMchnt) {
		this.yesterdayMchnt = yesterdayMchnt;
	}
	
}
