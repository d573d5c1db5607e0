/*
 * Outer envelope of a seal request. getJsonStr writes only @Expose fields and leaves HTML
 * characters such as = unescaped, so Base64 padding appears literally.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

/** 印章签名请求数据报的外层 */
public class SealAnySignRoot {
	@Expose
	public String PROModel;
	@Expose
	public String Version;
	@Expose
	public String EncKey;
	@Expose
	public String EncCertSN;
	@Expose
	public String EncData;
	@Expose
	public SealDigest Digest;

	/** 只序列化 @Expose 字段 */
	public String getJsonStr() {
		// A new Gson is built on every call, and the object's current field values are serialized.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().create();
		return gson.toJson(this);
	}
}
