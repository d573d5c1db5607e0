/*
 * Gson bean with the signer's ID number, ID type and BioFeature, nested as CertOID inside
 * PlainData.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import com.google.gson.annotations.Expose;

/** 签名人证件信息与生物特征 */
public class CertOID {
	@Expose
	public String IDNumber;
	@Expose
	public String IDType;
	@Expose
	public BioFeature BioFeature;
}
