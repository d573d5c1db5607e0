/*
 * Adds the comment input type to the base dialog attributes, with Normal unless a caller sets it.
 */
package cn.org.bjca.anysign.android.api.core.domain;

import cn.org.bjca.anysign.core.domain.BJCAAnySignSignDialogAttribute;

/** 签名/批注输入框属性，另含批注框类型 */
public class SignDialogAttribute extends BJCAAnySignSignDialogAttribute {
	public CommentInputType mass_dlg_type = CommentInputType.Normal;
}
