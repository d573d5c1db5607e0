/*
 * Mutable record of one signing outcome. All fields are public, and eviPic and pointStack stay
 * null unless they are filled.
 */
package cn.org.bjca.anysign.android.api.core.domain;

import android.graphics.Bitmap;

/** 签名/批注结果 */
public class SignResult {
	/** 签名项顺序号（已去掉内部偏移） */
	public int signIndex;
	public SignatureType signType;
	/** 0 成功，其他为错误码 */
	public int resultCode;
	/** 签名图片 */
	public Bitmap signature;
	/** 拍照证据（JPEG） */
	public byte[] eviPic;
	/** 笔迹点序列（启用签名笔录时） */
	public String pointStack;
}
