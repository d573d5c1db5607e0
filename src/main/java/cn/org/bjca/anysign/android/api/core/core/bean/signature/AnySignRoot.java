/*
 * Outer JSON envelope of a signature request. getJsonStr serializes only @Expose fields, and a
 * Digest object nests under the key Digest.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import cn.org.bjca.anysign.android.api.core.core.bean.Digest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

/** 签名请求数据报的外层：版本、加密主密钥、证书序列号、加密数据与摘要 */
public class AnySignRoot {
	@Expose
	public String Version;
	@Expose
	public String EncKey;
	@Expose
	public String EncCertSN;
	@Expose
	public String EncData;
	@Expose
	public Digest Digest;

	/** 只序列化 @Expose 字段 */
	public String getJsonStr() {
		// With HTML escaping disabled, = padding in EncKey and EncData stays a literal character
		// instead of a Unicode escape.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().create();
		return gson.toJson(this);
	}
}
