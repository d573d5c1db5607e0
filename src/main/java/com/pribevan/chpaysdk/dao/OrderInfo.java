/*
 * Plain order bean with a getter and setter per field and no logic. It overlaps CHOrder but
 * differs in shape: amount is a Long rather than an Integer, the notify field is notify_url, and a
 * reserved field stands where CHOrder has appKey and description.
 */
package com.pribevan.chpaysdk.dao;

public class OrderInfo {
   /**
    * Boxed, so an unset amount is null; a value beyond the int range fits here but not in
    * CHOrder's Integer amount.
    */
   private Long amount;
   private String appid;
   private String body;
   private String clientIp;
   private String cpChannel;
   private String currency;
   private Long expireMs;
   private String extra;
   private String mchntOrderNo;
   private String notify_url;
   private String reserved;
   private String signature;
   private String subject;
public Long getAmount() {
	return amount;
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
public Long getExpireMs() {
	return expireMs;
}
public String getExtra() {
	return extra;
}
public String getMchntOrderNo() {
	return mchntOrderNo;
}
/**
 * The accessor names keep the underscore, so the bean property is notify_url, not notifyUrl as in
 * CHOrder.
 */
public String getNotify_url() {
	return notify_url;
}
public String getReserved() {
	return reserved;
}
public String getSignature() {
	return signature;
}
public String getSubject() {
	return subject;
}
public void setAmount(Long amount) {
	this.amount = amount;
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
public void setExpireMs(Long expireMs) {
	this.expireMs = expireMs;
}
public void setExtra(String extra) {
	this.extra = extra;
}
public void setMchntOrderNo(String mchntOrderNo) {
	this.mchntOrderNo = mchntOrderNo;
}
public void setNotify_url(String notify_url) {
	this.notify_url = notify_url;
}
/**
 * Stored as given; this class attaches no meaning to it.
 */
public void setReserved(String reserved) {
	this.reserved = reserved;
}
public void setSignature(String signature) {
	this.signature = signature;
}
public void setSubject(String subject) {
	this.subject = subject;
}
   
   
}
