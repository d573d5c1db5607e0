/*
 * Plain holder for a status code, signature image and point lines.
 */
package cn.org.bjca.anysign.core.domain;

import android.graphics.Bitmap;

/** 单签结果：图片与按行拆分的笔迹点 */
public class BJCAAnySignSignResult {
	public int resultCode;
	public Bitmap signature;
	public String[] pointStack;
}
