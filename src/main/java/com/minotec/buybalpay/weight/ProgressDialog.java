/*
 * Builds a full-screen loading dialog showing the logo for the current channel, loaded with Glide.
 * createDialog creates the dialog, records it in a static weak reference and configures it.
 * setMessage and setTitile act on that recorded dialog rather than on the instance they are called
 * on.
 */
package com.minotec.buybalpay.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.ChannalUtil;

import java.lang.ref.WeakReference;

public class ProgressDialog extends Dialog {

    /**
     * Points to the dialog most recently made by createDialog; every instance's setMessage reads
     * this one shared reference.
     */
    private static WeakReference<ProgressDialog> dialogRef = null;

    public ProgressDialog(Context context) {

        super(context);
        WeakReference<Context> weakReference = new WeakReference<Context>(context);

    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * canCancel decides only whether back press cancels; outside touches never do.
     */
    public static ProgressDialog createDialog(Context context, boolean canCancel) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.CustomProgressDialog);
        dialogRef = new WeakReference<ProgressDialog>(dialog);
        dialogRef.get().setContentView(R.layout.load_dialog);
        try {
            String logoId = ChannalUtil.getChannalId(context);
            ImageView gifLoad = dialogRef.get().findViewById(R.id.load_gif);
            // A failure while resolving or loading the logo is printed and ignored, so the dialog
            // still opens without a logo.
            Glide.with(context).load(ChannalUtil.getResource(logoId, "logo", context)).into(gifLoad);
        } catch (Exception e) {

            e.printStackTrace();
        }
        final Window dialogWindow = dialogRef.get().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;

        dialogRef.get().setCanceledOnTouchOutside(false);
        dialogRef.get().setCancelable(canCancel);
        return dialog;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (dialogRef == null) {
            return;
        }
    }


    /**
     * [Summary]
     * setMessage 加载提示文字
     *
     * @return
     */
    public ProgressDialog setMessage(String strMessage) {

        // Fills the text view of the last dialog made by createDialog and returns that dialog for
        // chaining; if the layout has no such view the text is skipped.
        TextView tvMsg = dialogRef.get().findViewById(R.id.loading_state_tv);
        if (null != tvMsg) {
            tvMsg.setText(strMessage);
        }

        return dialogRef.get();
    }

    /**
     * [Summary]
     * setTitile 标题
     *
     * @param strTitle
     * @return
     */
    public ProgressDialog setTitile(String strTitle) {
        // Returns the last created dialog without changing its title.
        return dialogRef.get();
    }
}
