/*
 * Holds the temporary data of one seal-signing run: the result listener, the seal sign objects,
 * the seal id and the original seal image.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.Interface.OnSealSignResultListener;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealOriginal;

import java.util.ArrayList;

/**
 * 印章签名过程中的临时存储类
 */
public class AnySignSealMemcache {
	private static volatile AnySignSealMemcache instance;
	private OnSealSignResultListener resultListener;
	private ArrayList<SealSignObj> sealSignObjs = new ArrayList<SealSignObj>();
	/**
	 * 印章编号
	 */
	private String sealId;
	/**
	 * 盖章原图信息
	 */
	private SealOriginal sealOriginal;
	
	private AnySignSealMemcache(){
		
	}
	
	protected String getSealId() {
		return sealId;
	}

	protected OnSealSignResultListener getResultListener() {
		return resultListener;
	}

	protected void setResultListener(OnSealSignResultListener resultListener) {
		this.resultListener = resultListener;
	}
	
	protected void setSealOriginal(SealOriginal original){
		this.sealOriginal = original;
	}
	
	protected void setSealId(String sealId){
		this.sealId= sealId;
	}
	
	protected SealOriginal getSealOriginal(){
		return sealOriginal;
	}
	
	protected ArrayList<SealSignObj> getSealSignObjs() {
		return sealSignObjs;
	}

	public static AnySignSealMemcache getInstance() {
		// Each call creates a fresh instance, so earlier holders keep a separate, unaffected
		// cache.
		instance = new AnySignSealMemcache();
		instance.clearAll();
		return instance;
	}

	/**
	 * 清除临时缓存内所有数据
	 */
	public void clearAll() {
		// The list is emptied in place and the id and image are dropped; the result listener stays
		// set.
		sealSignObjs.clear();
		sealId = null;
		sealOriginal = null;
	}
}
