/*
 * Binds the password-reset layout, activity_forget_pwd, whose LinearLayout root holds a confirm
 * button, a logo image, a verification-code text view and three edit fields. inflate builds the
 * tree and passes it to bind. bind looks up the six children in a fixed order, casts each to its
 * declared widget type and stores it in a final public field. A holder is returned only when all
 * six are found.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView forgetLogoIv;

  @NonNull
  public final TextView getVerifiedTv;

  @NonNull
  public final EditText phoneNumEdt;

  @NonNull
  public final EditText pwdEdt;

  @NonNull
  public final EditText verifyCodeEdt;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull ImageView forgetLogoIv, @NonNull TextView getVerifiedTv,
      @NonNull EditText phoneNumEdt, @NonNull EditText pwdEdt, @NonNull EditText verifyCodeEdt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.forgetLogoIv = forgetLogoIv;
    this.getVerifiedTv = getVerifiedTv;
    this.phoneNumEdt = phoneNumEdt;
    this.pwdEdt = pwdEdt;
    this.verifyCodeEdt = verifyCodeEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout; this is the top of the tree
    // the caller displays or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater never attaches
    // the root and addView below is the only attach; parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      // A view found under this ID but of another class fails here with ClassCastException instead
      // of the missing-view exception.
      Button confirmBtn = (Button) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.forget_logo_iv;
      ImageView forgetLogoIv = (ImageView) rootView.findViewById(id);
      if (forgetLogoIv == null) {
        break missingId;
      }

      id = R.id.get_verified_tv;
      TextView getVerifiedTv = (TextView) rootView.findViewById(id);
      if (getVerifiedTv == null) {
        break missingId;
      }

      id = R.id.phone_num_edt;
      EditText phoneNumEdt = (EditText) rootView.findViewById(id);
      if (phoneNumEdt == null) {
        break missingId;
      }

      id = R.id.pwd_edt;
      EditText pwdEdt = (EditText) rootView.findViewById(id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.verify_code_edt;
      EditText verifyCodeEdt = (EditText) rootView.findViewById(id);
      if (verifyCodeEdt == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout; any other root
      // type throws ClassCastException after every child has been found.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, confirmBtn, forgetLogoIv,
          getVerifiedTv, phoneNumEdt, pwdEdt, verifyCodeEdt);
    }
    // getResourceName returns the package-qualified name, so if only the last lookup fails the
    // message ends with id/verify_code_edt after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
