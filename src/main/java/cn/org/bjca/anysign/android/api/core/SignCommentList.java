/*
 * Holds two independent lists, one of signature items and one of comment items. Callers fill them
 * through the public add methods, and package code reads them back through the protected getters.
 */
package cn.org.bjca.anysign.android.api.core;

import java.util.ArrayList;

/**
 * 签名列表
 */
public class SignCommentList {

	private ArrayList<SignatureObj> signatures = new ArrayList<SignatureObj>();
	private ArrayList<CommentObj> comments = new ArrayList<CommentObj>();

	protected ArrayList<SignatureObj> getSignatures() {
		return signatures;
	}

	/**
	 * 添加签注项
	 * @param commentObj 签注信息
	 */
	public void addComment(CommentObj commentObj) {
		comments.add(commentObj);
	}

	/**
	 * 添加签名项
	 * @param signatureObj 签名信息
	 */
	public void addSignature(SignatureObj signatureObj) {
		signatures.add(signatureObj);
	}

	protected ArrayList<CommentObj> getComments() {
		return comments;
	}

}
