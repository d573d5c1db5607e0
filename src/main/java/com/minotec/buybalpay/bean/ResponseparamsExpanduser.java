/*
 * Flat bean of eight string fields with plain getters and setters. Unlike most sibling beans it
 * does not extend BaseResponseParams, so it carries only these fields. Every value, including
 * counts and flags, is stored as text without checks, so callers must parse or compare strings
 * themselves.
 */
package com.minotec.buybalpay.bean;

public class ResponseparamsExpanduser {
	
	private String directNum;//直接成员数量
	private String imgUrl;
	/**
	 * A String rather than a boolean, so tests on it need string equality against whatever values
	 * the sender uses.
	 */
	private String isZhijie;//是否是直接下级成员
	private String levelImgUrl;
	private String phoneNum;
	private String regState;//代理商子用户状态
	/**
	 * Kept as raw text; nothing here parses or formats the time.
	 */
	private String regTime;
	private String type;
	public String getDirectNum() {
		return directNum;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public String getIsZhijie() {
		return isZhijie;
	}
	public String getLevelImgUrl() {
		return levelImgUrl;
	}
	public String getPhoneNum() {
		return phoneNum;
	}
	public String getRegState() {
		return regState;
	}
	public String getRegTime() {
		return regTime;
	}
	public String getType() {
		return type;
	}
	public void setDirectNum(String directNum) {
		this.directNum = directNum;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setIsZhijie(String isZhijie) {
		this.isZhijie = isZhijie;
	}
	public void setLevelImgUrl(String levelImgUrl) {
		this.levelImgUrl = levelImgUrl;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	public void setRegState(String regState) {
		this.regState = regState;
	}
	public void setRegTime(String regTime) {
		this.regTime = regTime;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}
