/*
 * A CommentInputBase subclass that adds no behaviour of its own. Its constructor passes the input
 * type, context, layout parameters, configuration, dialog attributes and event listener straight
 * to the base class.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.view.ViewGroup;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.UI.CommentInputBase;
import cn.org.bjca.anysign.android.api.core.UI.Interface.layout.DialogEventListener;
import cn.org.bjca.anysign.android.api.core.domain.CommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;

class SealCommentInputDialog extends CommentInputBase{

    /**
     * The commentView argument is accepted but not stored, so this dialog keeps no reference to
     * the view.
     */
    SealCommentInputDialog(final CommentView commentView, CommentInputType type, Context context, ViewGroup.LayoutParams layoutParams, ConfigManager configManager, SignDialogAttribute signDialogAttribute, DialogEventListener listener) {
        super(type, context, layoutParams, configManager, signDialogAttribute, listener);
    }


    /**
     * Empty, so setup consists only of what the base class does before or after this hook.
     */
    @Override
    public void onSetup() {

    }


}
