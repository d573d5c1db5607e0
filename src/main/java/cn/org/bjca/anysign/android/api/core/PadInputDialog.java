/*
 * Builds the pad-mode input view by passing type, context, layout, config, attribute and listener
 * straight to CommentInputBase.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.view.ViewGroup;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.UI.CommentInputBase;
import cn.org.bjca.anysign.android.api.core.UI.Interface.layout.DialogEventListener;
import cn.org.bjca.anysign.android.api.core.domain.CommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;

class PadInputDialog extends CommentInputBase{

	PadInputDialog(SignCommentDialog signCommentDialog, CommentInputType inputType,
			Context context, ViewGroup.LayoutParams layoutParams, ConfigManager config, SignDialogAttribute attribute,
			DialogEventListener listener) {
		super(inputType, context, layoutParams, config, attribute, listener);
	}
	/**
	 * The empty body makes a refresh request a no-op for this input type.
	 */
	@Override
	public void refresh(){
		
	}
}
