/*
 * Seal signing form serialized by getJsonStr. It carries the SealOriginal and the array of
 * SealSignObj entries.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import cn.org.bjca.anysign.android.api.core.SealSignObj;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;

/** 印章签名表单 */
public class SealFormInfo {
	@Expose
	public String Channel;
	@Expose
	public String EncAlg;
	@Expose
	public String RawHash;
	@Expose
	public SealOriginal Original;
	@Expose
	public ArrayList<SealSignObj> USignArray;

	/** 只序列化 @Expose 字段 */
	public String getJsonStr() {
		// The Gson is built per call with HTML escaping off. Gson omits null fields by default, so
		// unset fields do not appear in the JSON.
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().create();
		return gson.toJson(this);
	}
}
