/*
 * Gson bean pairing P10Data, which has no fields, with CertOID.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import com.google.gson.annotations.Expose;

/** 签名点阵明文：证书请求与证书扩展信息 */
public class PlainData {
	@Expose
	public P10Data P10Data;
	@Expose
	public CertOID CertOID;
}
