/*
 * Subclass that adds nothing to SignImageSpan. The constructor only forwards the context and
 * bitmap.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.graphics.Bitmap;

import cn.org.bjca.anysign.core.UI.SignImageSpan;

/** 批注输入框中的一个手写字，与 SignImageSpan 相同 */
public class ElementGroup extends SignImageSpan {
	public ElementGroup(Context context, Bitmap bitmap) {
		super(context, bitmap);
	}
}
