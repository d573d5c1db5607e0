/*
 * Carries four strings, directCount, indirectCount, level and levelStr, on top of the
 * BaseResponseParams fields.
 */
package com.minotec.buybalpay.bean;

public class ResponseparamsMyMer extends BaseResponseParams {

	/**
	 * Both counts are strings, so adding them needs parsing by the caller first.
	 */
	private String directCount;
	private String indirectCount;
	/**
	 * level and levelStr are set separately; nothing keeps them in step.
	 */
	private String level;
	private String levelStr;
	public String getDirectCount() {
		return directCount;
	}
	public String getIndirectCount() {
		return indirectCount;
	}
	public String getLevel() {
		return level;
	}
	public String getLevelStr() {
		return levelStr;
	}
	public void setDirectCount(String directCount) {
		this.directCount = directCount;
	}
	public void setIndirectCount(String indirectCount) {
		this.indirectCount = indirectCount;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setLevelStr(String levelStr) {
		this.levelStr = levelStr;
	}
	
	
}
