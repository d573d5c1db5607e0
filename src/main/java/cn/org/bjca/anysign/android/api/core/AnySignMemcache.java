/*
 * Holds the temporary data of one signing session: listener, session id and token, and lists of
 * signatures, comments, data, signature objects and cachets. The data objects come from callers,
 * and other classes in the package read and fill them through the protected and public accessors.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;

import java.util.ArrayList;

/**
 * 单个签名完成过程中的各种临时数据实体类
 */
public class AnySignMemcache {
	private static volatile AnySignMemcache instance;
	private OnSignatureResultListener resultListener;
	private String sessionId;
	private String sessionToken;
	private ArrayList<Signature> signatures = new ArrayList<Signature>();
	private ArrayList<CommentObj> commentObjs = new ArrayList<CommentObj>();
	private ArrayList<DataObj> dataObjs =new ArrayList<DataObj>();
	private ArrayList<SignatureObj> signatureObjs = new ArrayList<SignatureObj>();
	private ArrayList<CachetObj> cachetObjs = new ArrayList<CachetObj>();
	
	private AnySignMemcache(){
		
	}
	
	public static AnySignMemcache getInstance() {
		// A new instance is created on every call, so each caller gets an empty cache; references
		// obtained earlier keep their own contents.
		instance = new AnySignMemcache();
		instance.clearAll();
		return instance;
	}
	
	protected OnSignatureResultListener getResultListener() {
		return resultListener;
	}

	protected void setResultListener(OnSignatureResultListener resultListener) {
		this.resultListener = resultListener;
	}

	protected void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	protected String getSessionId() {
		return sessionId;
	}

	protected void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	protected String getSessionToken() {
		return sessionToken;
	}

	/**
	 * 清除缓存内所有数据
	 */
	public void clearAll() {
		// Lists are cleared in place, so callers holding a list reference see it empty; the result
		// listener is not reset.
		signatureObjs.clear();
		signatures.clear();
		commentObjs.clear();
		dataObjs.clear();
		cachetObjs.clear();
		sessionId = null;
		sessionToken = null;
	}

	protected ArrayList<DataObj> getDataObjs() {
		return dataObjs;
	}

	protected ArrayList<CachetObj> getCachetObjs() {
		return cachetObjs;
	}

	public ArrayList<CommentObj> getCommentObjs() {
		return commentObjs;
	}

	public ArrayList<SignatureObj> getSignatureObjs() {
		return signatureObjs;
	}


	public ArrayList<Signature> getSignatures() {
		return signatures;
	}


	/**
	 * Replaces the list reference, so a list fetched earlier through getCachetObjs no longer
	 * belongs to the cache.
	 */
	public void setCachets(ArrayList<CachetObj> cachets) {
		this.cachetObjs = cachets;
	}

	public void setDatas(ArrayList<DataObj> dataObjs) {
		this.dataObjs = dataObjs;
	}

}
