/*
 * Carries one signature's pen settings, recognition switch and results. prepareResult must run
 * before the point string is handed over; a null string stays null.
 */
package cn.org.bjca.anysign.core;

import android.graphics.Bitmap;
import android.graphics.Color;

/** 单签对象的基础属性：上下文编号、笔迹样式、识别开关与签名结果 */
public class BJCAAnySignSignature {
	public int Cid;
	/** 颜色值. Default:<code>Color.BLACK</code>. */
	public int penColor = Color.BLACK;
	/** 笔头的尺寸 */
	public int penSize = 6;
	/** 抗锯齿标识 */
	public boolean antialias = false;
	/** 是否需要开启自动识别 */
	public boolean isdistinguish = false;
	/** 笔迹点序列，每行 "x,y,宽度,时间" */
	public String pointStrackString;
	/** 签名图片 */
	public Bitmap signature;

	/** 结果交出前的准备：去掉点序列末尾的空行 */
	public void prepareResult() {
		if (pointStrackString != null) {
			// trim removes leading whitespace as well as the trailing blank line.
			pointStrackString = pointStrackString.trim();
		}
	}
}
