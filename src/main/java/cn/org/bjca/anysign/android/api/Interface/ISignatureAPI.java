/*
 * Declares the multi-signature API: it registers signature, comment and seal objects, attaches
 * evidence and pictures, shows the signing and comment dialogs, caches data keyed by a bid hash
 * and session id, and produces the sign request. Most operations report an int status, while
 * genSignRequest returns an untyped Object.
 */
package cn.org.bjca.anysign.android.api.Interface;

import cn.org.bjca.anysign.android.api.core.CachetObj;
import cn.org.bjca.anysign.android.api.core.CommentObj;
import cn.org.bjca.anysign.android.api.core.OriginalContent;
import cn.org.bjca.anysign.android.api.core.SignatureObj;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.core.BJCAAnySignOCRCapture;

/** 多签名 API：签名/批注/印章对象、证据、缓存与请求生成 */
public interface ISignatureAPI {
	int addEvidence(int CID, int PID, byte[] hashAlg, DataType caller);
	int addEvidenceHash(int signIndex, int PID, String content, DataType dataType);
	int addPicAttach(int index, byte[] content, DataType caller);
	int addSignatureObj(SignatureObj obj);
	int setChannel(String channel);
	int addChachetObj(CachetObj obj);
	int showSignatureDialog(int from);
	int addCommentObj(CommentObj obj);
	int showCommentDialog(int from);
	void setOnSignatureResultListener(OnSignatureResultListener listener);
	/**
	 * The declared type is Object, so callers must cast to whatever the implementation actually
	 * builds.
	 */
	Object genSignRequest();
	int deleteCacheDataWithSubSessionId(String bidHash);
	int deleteCacheDataWithSessionId(String bidHash);
	int saveCacheDataWithSessionId(String bidHash, String sessionID);
	int readCacheDataWithSessionId(String bidHash, String sessionID);
	boolean hasBufferedRecord(String bidHash);
	String getAPIVersion();
	void finalizeAPI();
	void resetAPI();
	int setOrigialContent(OriginalContent content);
	int startOCR(BJCAAnySignOCRCapture caller);
	int isReadyToGen();
}
