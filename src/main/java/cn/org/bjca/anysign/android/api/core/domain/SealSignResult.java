/*
 * Plain result holder. Unlike SignResult, it adds commentIndex and has no evidence photo or point
 * data.
 */
package cn.org.bjca.anysign.android.api.core.domain;

import android.graphics.Bitmap;

/** 印章签名/批注结果 */
public class SealSignResult {
	public int signIndex;
	public int commentIndex;
	public SignatureType signType;
	public int resultCode;
	public Bitmap signature;
}
