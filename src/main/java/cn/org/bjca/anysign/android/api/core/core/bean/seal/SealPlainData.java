/*
 * Gson bean wrapping one SealCertOID under the key CertOID.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import com.google.gson.annotations.Expose;

/** 印章点阵明文 */
public class SealPlainData {
	@Expose
	public SealCertOID CertOID;
}
