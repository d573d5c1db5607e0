/*
 * Image span for one handwritten character. Each new span takes the next value of a class-wide
 * counter as its order, starting at 0.
 */
package cn.org.bjca.anysign.core.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/** 输入框中的一个手写字：index 为其在文字中的位置，order 为书写顺序 */
public class SignImageSpan extends ImageSpan {
	private static int counter = 0;
	public int index;
	public int order;

	public SignImageSpan(Context context, Bitmap bitmap) {
		super(context, bitmap);
		order = counter++;
	}
}
