/*
 * Shows a popup that asks for the SMS verification code sent to one mobile number, and hands the
 * typed code to a subclass. The constructor builds the popup through init, so show and isShow can
 * be called straight away. Each show centres the popup, opens the keyboard after 100 ms and
 * requests a code at once. A successful request starts a 60-second countdown that locks the
 * send-code row until the countdown ends. The countdown timer is shared by startCountDown and
 * dissPop: confirm and cancel both dismiss through dissPop, which also resets the countdown.
 */
package com.minotec.buybalpay.weight;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.KeyBoardUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;

/**
 * 短信验证码输入弹窗
 */
public abstract class VeryNumberPopWindow {

    private TextView confirmBtn;
    private TextView cancelBtn;

    private PopupWindow popupWindow;

    private Activity activity;
    private View anchorView;
    private LayoutInflater inflater;

    /**
     * Host activity's window. init, show and the dismiss listener change its attributes.
     */
    Window window;

    /**
     * Read once in the constructor, changed in place, and applied only when setAttributes is
     * called.
     */
    WindowManager.LayoutParams layoutParams;

    LinearLayout sendCodeLayout;
    TextView sendCodeText;
    EditText codeEditText;

    /**
     * Created on the first show and reused on later shows.
     */
    private Handler handler;

    /**
     * Replaced by a new instance on every code request.
     */
    EncryptManager encryptManager;
    String mobile;
    /**
     * Null while no countdown runs. startCountDown cancels the old timer first, so only one timer
     * counts at a time.
     */
    CountDownTimer countDownTimer;
    /**
     * Only a successful response is acted on. Error, failure and start only call the base handler,
     * so no countdown starts after a failed request.
     */
    private  OkhttpNetHandler netHandler = new  OkhttpNetHandler() {

        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            startCountDown();
        }
    };

    public VeryNumberPopWindow(Activity activity, View anchorView,String mobile) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.inflater = LayoutInflater.from(activity);
        this.mobile = mobile;
        activity.getWindowManager();
        window = activity.getWindow();
        layoutParams = window.getAttributes();
        // init runs here, so popupWindow is never null when show, isShow or dissPop are called.
        init();
    }

    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 60000 ms and ticks every 1000 ms. The label uses integer division, so 59400 ms
        // left shows as 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled again on each tick, so tapping the row during the countdown sends no
                // further request.
                sendCodeLayout.setEnabled(false);
                sendCodeText.setText("倒计时" + millisUntilFinished / 1000 + "秒");
            }
            @Override
            public void onFinish() {
                sendCodeLayout.setEnabled(true);
                sendCodeText.setText("重新获取");
            }
        }.start();
    }

    /**
     * 隐藏弹窗
     */
    public void dissPop() {
        this.popupWindow.dismiss();
        // The row is reset only when a timer exists. The next show then starts with the row
        // enabled and the retry label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            sendCodeLayout.setEnabled(true);
            sendCodeText.setText("重新获取");
        }
    }


    public void getMessgeCode(String phone) {
        //获取短信验证码
        encryptManager = new EncryptManager();
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String encypt = RequestUtils.getMsgCode((BaseApplaction) activity.getApplication(), encryptManager, phone, "1");
        netHandler.getHttpsResponse(activity, Constant.MOBILE_FRONT, encypt, false);
    }

    /**
     * 初始化
     */
    public void init() {
        // Inflated with no parent, so the root's layout size is ignored. The PopupWindow width and
        // height set below decide the size.
        View view = inflater.inflate(R.layout.pop_verynumber, null);
        // Both the dim amount and the flag are applied to the host window. The dim amount takes
        // effect when show writes layoutParams back.
        layoutParams.dimAmount = 1F;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        confirmBtn = (TextView) view.findViewById(R.id.confirm_btn);
        cancelBtn = (TextView) view.findViewById(R.id.cancle_bt);

        sendCodeLayout = (LinearLayout) view.findViewById(R.id.send_code_ll);
        sendCodeText = (TextView) view.findViewById(R.id.sendcode_tv);
        codeEditText = (EditText) view.findViewById(R.id.code_et);

        sendCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessgeCode(mobile);
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so input made only of spaces still passes.
                if (TextUtils.isEmpty(codeEditText.getText().toString())) {
                    ToastUtils.getInstance(activity).showShortToast("请输入手机验证码");
                    return;
                }

                // Dismisses first, so the countdown is already reset before the subclass receives
                // the code.
                dissPop();
                getselectPostion(codeEditText.getText().toString());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissPop();
            }
        });

        // Width is the screen width minus CakeView.dip2px(activity, 30). For example, a 1080-pixel
        // screen where dip2px returns 90 gives 990.
        popupWindow = new PopupWindow(view, ViewUtil.getScreenWidthAndheigh(activity)[0] - CakeView.dip2px(activity, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Writes alpha back to fully opaque on the host window whenever the popup closes,
                // whichever button closed it.
                layoutParams.alpha = 1F;
                window.setAttributes(layoutParams);
            }
        });

        popupWindow.setWidth(ViewUtil.getScreenWidthAndheigh(activity)[0] - CakeView.dip2px(activity, 30));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable lets the popup take key input, so the code field can receive typing. Outside
        // touches do not close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.camrapopwindow_anim_style);

    }

    /**
     * 是否在显示状态
     */
    public boolean isShow() {
        return popupWindow.isShowing();
    }

    /**
     * 展示弹窗
     */
    public void show() {
        // anchorView only supplies the window. The popup is centred with no offset.
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        layoutParams.alpha = 1F;
        window.setAttributes(layoutParams);
        if (handler == null) {
            // Handler() binds to the calling thread's looper, so show must be called on a thread
            // that has one, such as the main thread.
            handler = new Handler();
        }
        // The 100 ms delay gives the popup time to be attached before the keyboard is requested
        // for codeEditText.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.showInput(activity, codeEditText);
            }
        }, 100);
        // Every show sends a new code request, without waiting for a tap on the send-code row.
        getMessgeCode(mobile);
    }

    //点击确定回调
    public abstract void getselectPostion(String msgCode);

}
