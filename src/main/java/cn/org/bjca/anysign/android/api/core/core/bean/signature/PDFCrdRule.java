/*
 * Gson bean. DocFormat is an int and is always emitted, while DocStyleTid is dropped when null.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import com.google.gson.annotations.Expose;

/** 原文格式规则：文档样式模板 id 与格式 */
public class PDFCrdRule {
	@Expose
	public String DocStyleTid;
	@Expose
	public int DocFormat;
}
