/*
 * Holds the figures for one profit level: its id, name and rate, the pending and paid profit
 * amounts, the direct-member count and order total, and whether the top level has been reached.
 * Every value is a String, the amounts and the isUp flag included. Each is set and read as is,
 * with no parsing or validation.
 */
package com.minotec.buybalpay.model;

public class UpprofitModel {
	private String levelId;// :"等级ID",
	private String levelName;// "等级名称"
	private String levelRate;// "等级费率"  
	private String unAmt;// ":"待产生分润金额",
	private String proAmt;// ":"已分润金额",
	private String upUserNum;// ":"直属会员数",
	private String upOrdAmt;// ":"直属会员产生的订单"
	/**
	 * Holds the text "true" or "false" rather than a boolean, so it has to be compared as a
	 * string.
	 */
	private String isUp;// "true 已达上级最高级 false 未达上级最高级"

	public String getIsUp() {
		return isUp;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getLevelRate() {
		return levelRate;
	}

	public String getProAmt() {
		return proAmt;
	}

	public String getUnAmt() {
		return unAmt;
	}

	public String getUpOrdAmt() {
		return upOrdAmt;
	}

	public String getUpUserNum() {
		return upUserNum;
	}

	public void setIsUp(String isUp) {
		this.isUp = isUp;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setLevelRate(String levelRate) {
		this.levelRate = levelRate;
	}

	public void setProAmt(String proAmt) {
		this.proAmt = proAmt;
	}

	public void setUnAmt(String unAmt) {
		this.unAmt = unAmt;
	}

	public void setUpOrdAmt(String upOrdAmt) {
		this.upOrdAmt = upOrdAmt;
	}

	public void setUpUserNum(String upUserNum) {
		this.upUserNum = upUserNum;
	}

}
