/*
 * Shows a popup of share targets built from the share_dialog layout. It fills the width, is 300
 * pixels high and has a translucent black background. The type argument chooses which of
 * wxChatLayout, qqLayout and alipayLayout are visible. All three rows use the one click listener
 * passed by the caller, who can tell them apart by view id. A touch that ends above wxChatLayout
 * closes the popup.
 */
package com.minotec.buybalpay.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.minotec.buybalpay.xiaoer.R;

public class WXSharePopupWindow extends PopupWindow {

    private View contentView;
    private LinearLayout wxChatLayout;
    private LinearLayout qqLayout;
    private LinearLayout alipayLayout;


    public WXSharePopupWindow(Activity context, View.OnClickListener itemsOnClick,String type) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(
                R.layout.share_dialog, null);
        wxChatLayout  = (LinearLayout) contentView.findViewById(R.id.share_wxchat);
        qqLayout = (LinearLayout) contentView.findViewById(R.id.share_qq);
        alipayLayout =(LinearLayout) contentView.findViewById(R.id.share_alipay);
        // 设置弹窗的View
        this.setContentView(contentView);
        // 设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹窗的高
        this.setHeight(300);
        // 设置弹窗可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // 设置弹窗的背景
        this.setBackgroundDrawable(dw);

        contentView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Compares the release point with wxChatLayout's top edge inside contentView. For
                // example, with a top of 120, releasing at y 80 dismisses and releasing at y 150
                // does not.
                int height = contentView.findViewById(R.id.share_wxchat)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returns true for every event, so the content view consumes all touches that
                // reach its listener.
                return true;
            }
        });

        // "0" shows wxChatLayout and qqLayout. "1" shows only alipayLayout. Any other value, null
        // included, shows all three rows, since TextUtils.equals is false for null.
        if(TextUtils.equals("0",type)){
            alipayLayout.setVisibility(View.GONE);
            wxChatLayout.setVisibility(View.VISIBLE);
            qqLayout.setVisibility(View.VISIBLE);
        } else if(TextUtils.equals("1",type)){
            alipayLayout.setVisibility(View.VISIBLE);
            wxChatLayout.setVisibility(View.GONE);
            qqLayout.setVisibility(View.GONE);
        }else{
            alipayLayout.setVisibility(View.VISIBLE);
            wxChatLayout.setVisibility(View.VISIBLE);
            qqLayout.setVisibility(View.VISIBLE);
        }

        // 设置按钮监听
        wxChatLayout .setOnClickListener(itemsOnClick);
        qqLayout.setOnClickListener(itemsOnClick);
        alipayLayout.setOnClickListener(itemsOnClick);

    }

    /**
     * Only delegates to dismiss.
     */
    public void dissmess(){
        dismiss();
    }

}
