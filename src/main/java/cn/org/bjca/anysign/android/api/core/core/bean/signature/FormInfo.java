/*
 * Request form serialized by getJsonStr with @Expose-only Gson and HTML escaping off. It carries
 * the work order number and hash, the channel, and arrays of signatures, data objects and cachets.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import cn.org.bjca.anysign.android.api.core.CachetObj;
import cn.org.bjca.anysign.android.api.core.DataObj;
import cn.org.bjca.anysign.android.api.core.Signature;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;

/** 签名请求的表单：业务单号及其摘要、通道号、签名/数据/单位章数组 */
public class FormInfo {
	@Expose
	public String WONo;
	@Expose
	public String WOHash;
	@Expose
	public String Channel;
	@Expose
	public ArrayList<Signature> USignArray;
	@Expose
	public ArrayList<DataObj> DataArray;
	@Expose
	public ArrayList<CachetObj> CachetArray;
	@Expose
	public ExtInfo ExtInfo;
	/**
	 * IsUnit is a primitive, so it always appears in the JSON (false by default), while unset
	 * lists are null and omitted.
	 */
	@Expose
	public boolean IsUnit;

	/** 只序列化 @Expose 字段 */
	public String getJsonStr() {
		Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().create();
		return gson.toJson(this);
	}
}
