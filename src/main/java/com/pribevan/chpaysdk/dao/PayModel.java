/*
 * Bean for a payment channel's state per app, with a getter and setter per field and no logic.
 */
package com.pribevan.chpaysdk.dao;

/**
 * 该类为此支付通道支付状态信息
 *
 */
public class PayModel {
	/**
	 * appId
	 */
	private String appid;

	/**
	 * 支付通道code
	 */
	private String chnlCode;

	/**
	 * 支付通道type
	 */
	private int chnlTp;

	/**
	 * 数据入库时间
	 */
	private Long rowCrtTs;

	/**
	 * 数据更新时间
	 */
	private Long rowUpdTs;

	/**
	 * 支付通道状态
	 */
	private int status;


	public String getAppid() {
		return appid;
	}

	public String getChnlCode() {
		return chnlCode;
	}

	/**
	 * Primitive, so chnlTp and status read 0 when never set, while the Long timestamps read null.
	 */
	public int getChnlTp() {
		return chnlTp;
	}

	public Long getRowCrtTs() {
		return rowCrtTs;
	}

	public Long getRowUpdTs() {
		return rowUpdTs;
	}

	public int getStatus() {
		return status;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setChnlCode(String chnlCode) {
		this.chnlCode = chnlCode;
	}

	/**
	 * Any int is accepted; there is no check against known channel types.
	 */
	public void setChnlTp(int chnlTp) {
		this.chnlTp = chnlTp;
	}

	public void setRowCrtTs(Long rowCrtTs) {
		this.rowCrtTs = rowCrtTs;
	}

	public void setRowUpdTs(Long rowUpdTs) {
		this.rowUpdTs = rowUpdTs;
	}

	/**
	 * Stored as an int here, whereas ServicePayType keeps its status as a trimmed String.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
}
