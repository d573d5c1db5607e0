/*
 * Serializable data holder for payment fields, each with one plain getter and setter and no
 * validation or conversion. The ints amount and faceValue read 0 when never set, while every other
 * field stays null. orderNo and order_no are separate fields with separate accessors, so setting
 * one leaves the other unchanged.
 */
package com.pribevan.chpaysdk.dao;

import java.io.Serializable;
import java.util.List;

public class ApiPayment implements Serializable {

    /**
     * Explicit id, so Java serialization uses it instead of one derived from the class shape, and
     * adding or removing a field does not by itself make older streams unreadable.
     */
    private static final long serialVersionUID = 1L;

    private int amount;
    private String body;
    private String cardNo;
    private String cashUrl;
    /**
     * setChannels stores the caller's list reference and getChannels returns it, so later changes
     * to that list are visible here.
     */
    private List<String> channels;
    private String chnl_code;
    private String credential;
    private String errorMsg;
    private String extra;
    private int faceValue;
    private String orderNo;
    private String order_no;
    private String password;
    private String respCode;
    private String respMsg;
    private String signature;
    private String spCode;
    private String subject;
	public int getAmount() {
		return amount;
	}
	public String getBody() {
		return body;
	}
	public String getCardNo() {
		return cardNo;
	}
	public String getCashUrl() {
		return cashUrl;
	}
	public List<String> getChannels() {
		return channels;
	}
	public String getChnl_code() {
		return chnl_code;
	}
	public String getCredential() {
		return credential;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public String getExtra() {
		return extra;
	}
	public int getFaceValue() {
		return faceValue;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getOrder_no() {
		return order_no;
	}
	public String getPassword() {
		return password;
	}
	public String getRespCode() {
		return respCode;
	}
	public String getRespMsg() {
		return respMsg;
	}
	public String getSignature() {
		return signature;
	}
	public String getSpCode() {
		return spCode;
	}
	public String getSubject() {
		return subject;
	}
	/**
	 * No range check: zero or negative amounts are stored as given.
	 */
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setCashUrl(String cashUrl) {
		this.cashUrl = cashUrl;
	}
	public void setChannels(List<String> channels) {
		this.channels = channels;
	}
	public void setChnl_code(String chnl_code) {
		this.chnl_code = chnl_code;
	}
	public void setCredential(String credential) {
		this.credential = credential;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public void setExtra(String extra) {
		this.extra = extra;
	}
	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
	}
	/**
	 * Fills orderNo only; getOrder_no keeps its own value.
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}
	public void setRespMsg(String respMsg) {
		this.respMsg = respMsg;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public void setSpCode(String spCode) {
		this.spCode = spCode;
	}
	/**
	 * Like every setter here, stores the value as given, null included.
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}
    
    
}
