/*
 * Describes one seal to embed: its image, signer and placement rule, serialized by Gson through
 * the @Expose fields. Each constructor rejects a missing rule input and picks the SignRule type to
 * match: keyword, XYZ coordinates, or a server-side configuration identified by tid.
 */
package cn.org.bjca.anysign.android.api.core;

import com.google.gson.annotations.Expose;

/**
 * 印章嵌入信息的实体类，封装嵌入规则等信息
 */
public class CachetObj {
	@Expose 
	public boolean IsTSS = false;
	@Expose 
	protected String AppName = "";
	/**
	 * 印章图片字符串
	 */
	@Expose
	protected String Image;
	/**
	 * 印章嵌入规则
	 */
	@Expose
	protected SignRule SignRule_2;
	
	/**
	 * 签章者信息
	 */
	@Expose
	public Signer Signer;

	protected CachetObj(SignRule.KWRule kwRule,Signer signer){
		if (null == kwRule)
			throw new IllegalArgumentException("addCachet parameter kwRule is null");
		Signer = signer;
		SignRule_2 = SignRule.getInstance(SignRule.SignRuleType.TYPE_KEY_WORD);
		SignRule_2.setKWRule(kwRule);
	}
	protected CachetObj(SignRule.XYZRule xyzRule,Signer signer){
		if (null == xyzRule)
			throw new IllegalArgumentException("addCachet parameter xyzRule is null");
		Signer = signer;
		SignRule_2 = SignRule.getInstance(SignRule.SignRuleType.TYPE_XYZ);
		SignRule_2.setXYZRule(xyzRule);
	}
	
	public CachetObj(String tid,Signer signer){
		if(null == tid ||tid.length()==0)
			throw new IllegalArgumentException("addCachet parameter tid is null or empty");
		
		Signer = signer;
		SignRule_2=SignRule.getInstance(SignRule.SignRuleType.TYPE_USE_SERVER_SIDE_CONFIG);
		SignRule_2.setServerConfigRule(tid);
	}
	/**
	 * Changes the keyword rule on the existing SignRule without changing the rule type chosen by
	 * the constructor.
	 */
	protected void setKeyWordRule(SignRule.KWRule kwRule){
		SignRule_2.setKWRule(kwRule);
	}
	protected void setXYZRule2(SignRule.XYZRule xyzRule){
		SignRule_2.setXYZRule(xyzRule);
	}
	
	public void setSigner(Signer signer){
		this.Signer = signer;
	}
	/**
	 * Replaces the whole rule with a server-side configuration rule; unlike the constructor, it
	 * does not check tid for null or empty.
	 */
	public void setTid(String tid){
		SignRule_2 = SignRule.getInstance(SignRule.SignRuleType.TYPE_USE_SERVER_SIDE_CONFIG);
		SignRule_2.setServerConfigRule(tid);
	}
	
}
