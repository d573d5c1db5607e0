/*
 * Mutable order bean with a getter and setter per field and no logic. amount and expireMs are
 * boxed Integer and Long, so unset values are null rather than 0. Unboxing getAmount into an int
 * in that state throws NullPointerException.
 */
package com.pribevan.chpaysdk.dao;

/**
 * Not Serializable, unlike ApiPayment, so it cannot be passed where a Serializable is required.
 */
public class CHOrder {

    private Integer amount;
    private String appKey;
    private String appid;
    private String body;
    private String clientIp;
    private String cpChannel;
    /**
     * Plain string; nothing here checks it against the Currency enum's codes.
     */
    private String currency;
    private String description;
    private Long expireMs;
    private String extra;
    private String mchntOrderNo;
    private String notifyUrl;
    private String signature;
    private String subject;
	public Integer getAmount() {
		return amount;
	}
	public String getAppKey() {
		return appKey;
	}
	public String getAppid() {
		return appid;
	}
	public String getBody() {
		return body;
	}
	public String getClientIp() {
		return clientIp;
	}
	public String getCpChannel() {
		return cpChannel;
	}
	public String getCurrency() {
		return currency;
	}
	public String getDescription() {
		return description;
	}
	public Long getExpireMs() {
		return expireMs;
	}
	public String getExtra() {
		return extra;
	}
	public String getMchntOrderNo() {
		return mchntOrderNo;
	}
	public String getNotifyUrl() {
		return notifyUrl;
	}
	public String getSignature() {
		return signature;
	}
	public String getSubject() {
		return subject;
	}
	/**
	 * Accepts null, which leaves the amount unset.
	 */
	public void setAmount(Integer amount) {
		this.amount = amount;
	}
	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}
	public void setCpChannel(String cpChannel) {
		this.cpChannel = cpChannel;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Accepts null; no unit conversion or range check is applied.
	 */
	public void setExpireMs(Long expireMs) {
		this.expireMs = expireMs;
	}
	public void setExtra(String extra) {
		this.extra = extra;
	}
	/**
	 * Stored as given, with no trimming, unlike several ServicePayType setters.
	 */
	public void setMchntOrderNo(String mchntOrderNo) {
		this.mchntOrderNo = mchntOrderNo;
	}
	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
}
