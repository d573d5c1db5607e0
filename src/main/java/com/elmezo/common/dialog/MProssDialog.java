/*
 * Modal loading dialog: a centered, dimmed window that shows a spinning image read from the app's
 * assets above a status line. The constructor wires up the views and the rotation animation.
 * show() starts the spin and dismiss() stops it. setContent() changes the status text, and
 * setIsoutsideCancel() switches cancelling on or off.
 */
package com.elmezo.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elmezo.common.R;

import java.io.InputStream;

public class MProssDialog extends Dialog {

    ImageView loadingImage;
    Animation rotateAnimation;

    private TextView stateText;

    /**
     * Starts out not cancelable by the back key or by an outside touch until
     * setIsoutsideCancel(true) is called; a dim amount of 0.5 half-darkens the screen behind.
     */
    public MProssDialog(@NonNull Context context) {
        super(context, R.style.CustomProgressDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.load_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (lp != null) {
            lp.gravity = Gravity.CENTER;
            getWindow().setAttributes(lp);
        }
        getWindow().setDimAmount(0.5f);
        // A failure while finding views, opening the asset or loading the animation is printed and
        // swallowed, so the later fields may stay null; show() animates only when rotateAnimation
        // was loaded.
        try {
            loadingImage = findViewById(R.id.load_gif);
            // try-with-resources closes the asset stream as soon as the bitmap is decoded.
            try (InputStream in = context.getAssets().open("img_loading.png")) {
                loadingImage.setImageBitmap(BitmapFactory.decodeStream(in));
            }
            rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.roate_anim);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            // Linear interpolation keeps the rotation at a constant speed instead of easing in and
            // out.
            rotateAnimation.setInterpolator(linearInterpolator);
            stateText= (TextView) findViewById(R.id.loading_state_tv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        loadingImage.clearAnimation();
    }

    /**
     * Null or empty content falls back to a default loading text; nothing happens if the status
     * view was not found.
     */
    public void setContent(String content){
        if(stateText!=null){
            if(TextUtils.isEmpty(content)){
                stateText.setText("正在努力加载……");
            }else {
                stateText.setText(content);
            }
        }
    }

    public void setIsoutsideCancel(boolean isoutsideCancel){
        setCancelable(isoutsideCancel);
        setCanceledOnTouchOutside(isoutsideCancel);
    }

    @Override
    public void show() {
        super.show();
        if (rotateAnimation != null) {
            loadingImage.startAnimation(rotateAnimation);
        }
    }
}
