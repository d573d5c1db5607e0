/*
 * Holds direct references to the views of activity_login under a RelativeLayout root: two
 * EditTexts, two Buttons, two TextViews, an ImageView and a CheckBox. The inflate methods build
 * the tree and pass it to bind. bind looks up the eight child views by ID in ascending name order
 * and throws on the first one not found. The rootviewRl field is not looked up, because it is the
 * root itself.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

// 登录界面
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView forgetPwdTv;

    @NonNull
    public final Button jiiyanLoginBtn;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final ImageView loginLogoIv;

    @NonNull
    public final EditText loginPhonenumEt;

    @NonNull
    public final EditText loginPwdEt;

    @NonNull
    public final TextView registerTv;

    @NonNull
    public final CheckBox remberpwdCh;

    /**
     * This is the same object as rootView: bind assigns it by casting the root instead of
     * searching for it, so it is always present.
     */
    @NonNull
    public final RelativeLayout rootviewRl;

    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView forgetPwdTv,
                                 @NonNull Button jiiyanLoginBtn, @NonNull Button loginBtn,
                                 @NonNull ImageView loginLogoIv, @NonNull EditText loginPhonenumEt,
                                 @NonNull EditText loginPwdEt, @NonNull TextView registerTv,
                                 @NonNull CheckBox remberpwdCh, @NonNull RelativeLayout rootviewRl) {
        this.rootView = rootView;
        this.forgetPwdTv = forgetPwdTv;
        this.jiiyanLoginBtn = jiiyanLoginBtn;
        this.loginBtn = loginBtn;
        this.loginLogoIv = loginLogoIv;
        this.loginPhonenumEt = loginPhonenumEt;
        this.loginPwdEt = loginPwdEt;
        this.registerTv = registerTv;
        this.remberpwdCh = remberpwdCh;
        this.rootviewRl = rootviewRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's RelativeLayout root, which
        // bind needs; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a break, it still holds the ID that came back null.
        int id;
        // Any null lookup breaks out of this block, skipping the constructor call and reaching the
        // exception.
        missingId: {
            id = R.id.forget_pwd_tv;
            TextView forgetPwdTv = (TextView) rootView.findViewById(id);
            if (forgetPwdTv == null) {
                break missingId;
            }

            id = R.id.jiiyan_login_btn;
            Button jiiyanLoginBtn = (Button) rootView.findViewById(id);
            if (jiiyanLoginBtn == null) {
                break missingId;
            }

            id = R.id.login_btn;
            Button loginBtn = (Button) rootView.findViewById(id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.login_logo_iv;
            ImageView loginLogoIv = (ImageView) rootView.findViewById(id);
            if (loginLogoIv == null) {
                break missingId;
            }

            id = R.id.login_phonenum_et;
            EditText loginPhonenumEt = (EditText) rootView.findViewById(id);
            if (loginPhonenumEt == null) {
                break missingId;
            }

            id = R.id.login_pwd_et;
            EditText loginPwdEt = (EditText) rootView.findViewById(id);
            if (loginPwdEt == null) {
                break missingId;
            }

            id = R.id.register_tv;
            TextView registerTv = (TextView) rootView.findViewById(id);
            if (registerTv == null) {
                break missingId;
            }

            id = R.id.remberpwd_ch;
            CheckBox remberpwdCh = (CheckBox) rootView.findViewById(id);
            if (remberpwdCh == null) {
                break missingId;
            }

            // There is no lookup and no update of id here, since the root cannot be missing. The
            // cast throws ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout rootviewRl = (RelativeLayout) rootView;

            return new ActivityLoginBinding((RelativeLayout) rootView, forgetPwdTv, jiiyanLoginBtn,
                    loginBtn, loginLogoIv, loginPhonenumEt, loginPwdEt, registerTv, remberpwdCh,
                    rootviewRl);
        }
        // For example, with login_pwd_et absent, the five lookups before it succeed, id holds
        // R.id.login_pwd_et, and its resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
