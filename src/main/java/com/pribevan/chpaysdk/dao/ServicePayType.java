/*
 * Serializable bean describing a payment type offered by a service, with a getter and setter per
 * field. Most string setters trim their input and keep null as null. setAppid, setPayTypeCode,
 * setRegInsCd and setServiceCode store their value untouched. The two timestamps are typed Object
 * and kept exactly as passed.
 */
package com.pribevan.chpaysdk.dao;

import java.io.Serializable;

/**
 * 该类为一个服务支持支付方式的信息
 *
 */
public class ServicePayType implements Serializable {

    /**
     * Fixed id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * app应用平台中的服务应用Id
     */
    private String appid;

    /**
     * 支付方式码
     */
    private String payTypeCode;

    /**
     * 支付方式名称
     */
    private String payTypeName;

    /**
     * 注册机构号
     */
    private String regInsCd;

    /**
     * 保留字段
     */
    private String reserved1;

    /**
     * 保留字段
     */
    private String reserved2;

    /**
     * 保留字段
     */
    private String reserved3;

    /**
     * 创建时间
     */
    private Object rowCrtTs;

    /**
     * 创建用户
     */
    private String rowCrtUsr;

    /**
     * 更新时间
     */
    private Object rowUpdTs;

    /**
     * 更新用户
     */
    private String rowUpdUsr;

    /**
     * 内部服务码
     */
    private String serviceCode;

    /**
     * 状态
     */
    private String status;

    /**
     * 机构终端号
     */
    private String termId;

    public String getAppid() {
		return appid;
	}

	public String getPayTypeCode() {
		return payTypeCode;
	}

	public String getPayTypeName() {
		return payTypeName;
	}

	public String getRegInsCd() {
		return regInsCd;
	}

	public String getReserved1() {
		return reserved1;
	}

	public String getReserved2() {
		return reserved2;
	}

	public String getReserved3() {
		return reserved3;
	}

	/**
	 * Returns whatever object was set, so callers must cast to the type the producer used.
	 */
	public Object getRowCrtTs() {
		return rowCrtTs;
	}

	public String getRowCrtUsr() {
		return rowCrtUsr;
	}

	public Object getRowUpdTs() {
		return rowUpdTs;
	}

	public String getRowUpdUsr() {
		return rowUpdUsr;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getStatus() {
		return status;
	}

	public String getTermId() {
		return termId;
	}

	public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Not trimmed: "alipay " stays padded and so is not equal to "alipay".
     */
    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public void setPayTypeName(String payTypeName) {
        // Trims both ends: "  Alipay " becomes "Alipay" and a blank string becomes empty; null
        // passes through without a call to trim.
        this.payTypeName = payTypeName == null ? null : payTypeName.trim();
    }

    public void setRegInsCd(String regInsCd) {
        this.regInsCd = regInsCd;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1 == null ? null : reserved1.trim();
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2 == null ? null : reserved2.trim();
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3 == null ? null : reserved3.trim();
    }

    /**
     * Keeps the reference as given, with no copy or type check.
     */
    public void setRowCrtTs(Object rowCrtTs) {
        this.rowCrtTs = rowCrtTs;
    }

    public void setRowCrtUsr(String rowCrtUsr) {
        this.rowCrtUsr = rowCrtUsr == null ? null : rowCrtUsr.trim();
    }

    public void setRowUpdTs(Object rowUpdTs) {
        this.rowUpdTs = rowUpdTs;
    }

    public void setRowUpdUsr(String rowUpdUsr) {
        this.rowUpdUsr = rowUpdUsr == null ? null : rowUpdUsr.trim();
    }

    /**
     * Stored untrimmed, like setAppid, setPayTypeCode and setRegInsCd.
     */
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * A trimmed String here, while PayModel keeps status as an int.
     */
    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }

    /**
     * Trimmed, with null kept as null rather than becoming an empty string.
     */
    public void setTermId(String termId) {
        this.termId = termId == null ? null : termId.trim();
    }

}
