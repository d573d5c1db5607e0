/*
 * Carries ten string fields with plain getters and setters beside the BaseResponseParams fields.
 * Every value is stored as given, with no checks or conversion, and any field that is never set
 * reads back as null.
 */
package com.minotec.buybalpay.bean;

public class ResponseParamsSms extends BaseResponseParams {

	/**
	 * brandType and simBrandType are separate fields; setting one leaves the other unchanged.
	 */
	private String brandType ;
	private String deviceId;
	private String iccid;
	private String model;
	private String simBrandType;
	private String simId;
	private String simNum;
	private String simServiceType;
	/**
	 * status is free text here, so callers must compare it by string value.
	 */
	private String status;
	private String topic;

	/**
	 * Getters return the stored references directly.
	 */
	public String getBrandType() {
		return brandType;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getIccid() {
		return iccid;
	}
	public String getModel() {
		return model;
	}
	public String getSimBrandType() {
		return simBrandType;
	}
	public String getSimId() {
		return simId;
	}
	public String getSimNum() {
		return simNum;
	}
	public String getSimServiceType() {
		return simServiceType;
	}
	public String getStatus() {
		return status;
	}
	public String getTopic() {
		return topic;
	}
	public void setBrandType(String brandType) {
		this.brandType = brandType;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setIccid(String iccid) {
		this.iccid = iccid;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public void setSimBrandType(String simBrandType) {
		this.simBrandType = simBrandType;
	}
	public void setSimId(String simId) {
		this.simId = simId;
	}
	public void setSimNum(String simNum) {
		this.simNum = simNum;
	}
	public void setSimServiceType(String simServiceType) {
		this.simServiceType = simServiceType;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTopic(String topic) {
		this.topic = topic;
	}
	
	
}
