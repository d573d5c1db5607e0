/*
 * Abstract centered popup for entering a remark: subclasses supply getTextNum, which receives the
 * trimmed EditText content when confirm is tapped, while cancel only dismisses. The constructor
 * inflates the layout and builds the PopupWindow through initview, so every view exists before
 * show or setRemarkEdit runs. show(title, hint) resets the title, hint and text and installs a
 * watcher that strips newly typed characters failing StringUtil.isChneseorEnglishorNumber; plain
 * show() keeps whatever is already there. Both show variants open the soft keyboard on the
 * EditText after a 100 ms delay.
 */
package com.minotec.buybalpay.industry.wight;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minotec.buybalpay.util.KeyBoardUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.CakeView;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.utils.StringUtil;

//备注编辑框
public abstract class AddRemarkPop {
    LayoutInflater inflater;
    private PopupWindow popupWindow;
    private View anchorView;
    private EditText remarkEdit;
    private TextView titleView;
    private TextView cancelButton;
    private TextView confirmButton;
    private Activity activity;
    private Handler handler;
    private TextWatcher remarkWatcher;
    Window window;
    WindowManager.LayoutParams layoutParams;

    /**
     * Captures the activity window and its attributes first, because initview and both show
     * methods change those attributes.
     */
    public AddRemarkPop(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        inflater = LayoutInflater.from(activity);
        activity.getWindowManager();
        window = activity.getWindow();
        layoutParams = window.getAttributes();
        initview();
    }

    public void dissPop() {
        popupWindow.dismiss();
    }

    /**
     * Called when confirm is tapped. Confirm does not dismiss the popup, so an implementation must
     * call dissPop itself to close it.
     */
    public abstract void getTextNum(String textStr);

    //初始化控件
    public void initview() {
        View view = inflater.inflate(R.layout.pop_addremarkview, null);
        remarkEdit = (EditText)view.findViewById(R.id.remrk_et);
        titleView = (TextView)view.findViewById(R.id.remark_tva);
        cancelButton = (TextView)view.findViewById(R.id.cancle_bt);
        confirmButton = (TextView)view.findViewById(R.id.confirm_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissPop();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击只有确认的pop 的确认后的事件
                getTextNum(remarkEdit.getText().toString().trim());
            }
        });

        // Dimming is applied to the activity window, not the popup; alpha is set back to 1 on
        // every show and again on dismiss.
        layoutParams.dimAmount = 1.0f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Width is screen width minus 30 dp, applied again by setWidth below; height follows the
        // content.
        popupWindow = new PopupWindow(view, ViewUtil.getScreenWidthAndheigh(activity)[0] - CakeView.dip2px(activity,30.0f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1f;
                window.setAttributes(layoutParams);
            }
        });
        popupWindow.setWidth(ViewUtil.getScreenWidthAndheigh(activity)[0] - CakeView.dip2px(activity,30.0f));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }
    public boolean isShow(){
        return popupWindow.isShowing();
    }
    public void setRemarkEdit(String content){
        remarkEdit.setText(content);
    }
    /**
     * Shows the popup without touching the title, hint, text or watcher, so whatever the last
     * show(title, hint) left in place stays.
     */
    public void show() {
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);

        // The Handler is created once, on the thread of the first show call, and reused; the
        // keyboard request is posted 100 ms after showAtLocation returns.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.showInput(activity, remarkEdit);
            }
        }, 100);
    }
    public void show(String title,String hint) {
        titleView.setText(title);
        remarkEdit.setHint(hint);
        // The text is cleared while the old watcher is still attached; that watcher sees empty
        // text and returns at once.
        remarkEdit.setText("");
        // Removing the previous watcher keeps repeated show calls from stacking filters on the
        // same EditText.
        remarkEdit.removeTextChangedListener(remarkWatcher);
        remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())){
                    return;
                }
                // The newly changed characters are scanned only when the whole text fails the
                // check; characters outside the changed range are left alone.
                if (!StringUtil.isChneseorEnglishorNumber(s.toString())){
                    Editable text = remarkEdit.getText();
                    // Scanning from the end of the inserted range backwards keeps the lower
                    // indices valid after each delete. Example: pasting "a!b" at start 0 with
                    // count 3 checks i=2 'b', i=1 '!', then i=0 'a'; if only '!' fails the check,
                    // the text becomes "ab".
                    for (int i = start + count - 1; i >= start; i--) {
                        if (!StringUtil.isChneseorEnglishorNumber(String.valueOf(text.charAt(i)))) {
                            text.delete(i, i + 1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        remarkEdit.addTextChangedListener(remarkWatcher);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);

        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.showInput(activity, remarkEdit);
            }
        }, 100);
    }
}
