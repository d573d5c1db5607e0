/*
 * Holds the document to be signed. Each constructor checks its input, records the content type in
 * Cid and in a new PDFCrdRule, and stores the bytes as unwrapped Base64 in Data. If a check fails,
 * the constructor returns early and those fields stay unset.
 */
package cn.org.bjca.anysign.android.api.core;

import android.util.Base64;

import cn.org.bjca.anysign.android.api.core.core.bean.signature.PDFCrdRule;
import cn.org.bjca.anysign.android.api.core.domain.ContextID;

/**
 *  原文，需要进行签署的文档
 *
 *	Cid -- xml格式：10，html格式：11，pdf格式：12，json格式：13。
 *	原文数据以base64编码（无换行）保存。
 */
public class OriginalContent extends DataObj{

	public static final int CONTENT_TYPE_XML=10;
	public static final int CONTENT_TYPE_HTML=11;
	public static final int CONTENT_TYPE_PDF=12;
	public static final int CONTENT_TYPE_JSON=13;

	private String bizId;

	// xml与json格式时，pvd作为文档样式模板id
	public OriginalContent(int cid, byte[] data, String bizId, String pvd) {
		// This constructor stores bizId before it checks data and cid, so rejected content can
		// still carry a bizId. The three-argument constructor checks everything first.
		if (bizId == null || bizId.length() == 0)
			return;
		this.bizId = bizId;
		if ((data == null || data.length == 0) || !ContextID.isTemplateTypeID(cid))
			return;
		Cid = cid;
		PDFCrdRule rule = new PDFCrdRule();
		// pvd is kept only for XML (10) and JSON (13). For example, cid 11 with pvd "1130" leaves
		// DocStyleTid unset.
		if (CONTENT_TYPE_XML == cid || CONTENT_TYPE_JSON == cid) {
			rule.DocStyleTid = pvd;
		}
		rule.DocFormat = cid;
		PDFCrdRule = rule;
		Data = Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public OriginalContent(int cid, byte[] data, String bizId) {
		if ((data == null || data.length == 0) || (bizId == null || bizId.length() == 0)|| !ContextID.isTemplateTypeID(cid)) 
			return;
		Cid = cid;
		this.bizId = bizId;
		PDFCrdRule rule = new PDFCrdRule();
		rule.DocFormat = cid;
		PDFCrdRule = rule;
		Data = Base64.encodeToString(data, Base64.NO_WRAP);
	}

	protected String getBizId() {
		return bizId;
	}
	
	
}
