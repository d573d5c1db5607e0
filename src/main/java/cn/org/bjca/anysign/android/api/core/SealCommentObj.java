/*
 * The sign index is passed up with a null second argument; commentIndex is the only field added
 * here.
 */
package cn.org.bjca.anysign.android.api.core;

import com.google.gson.annotations.Expose;

/** 印章签名的备注（批注）：属于 signIndex 对应的印章签名，次序为 commentIndex */
public class SealCommentObj extends SealSignObj {
	@Expose
	public int commentIndex;

	public SealCommentObj(int signIndex, int commentIndex) {
		super(signIndex, null);
		this.commentIndex = commentIndex;
	}
}
