/*
 * Gson bean held in SealAnySignRoot.Digest; its keys are Alg and Value.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import com.google.gson.annotations.Expose;

/** 印章数据报摘要 */
public class SealDigest {
	@Expose
	public String Alg;
	@Expose
	public String Value;
}
