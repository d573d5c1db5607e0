/*
 * Holds typed references to the views of the activity_register layout. inflate creates the tree
 * and passes it to bind, which finds seven child views by id under a LinearLayout root and hands
 * them to the private constructor, or throws naming the first id not found. Callers then reach the
 * four EditText inputs, the TextView, the Button and the ImageView through final fields.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getVerifiedTv;

  @NonNull
  public final EditText msgcodeEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final EditText registePhoneEt;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ImageView registerLogoIv;

  @NonNull
  public final EditText tuijianCodeEt;

  /**
   * Only bind calls this, after all seven lookups succeed; the parameters follow the name order
   * bind checks the ids in.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getVerifiedTv, @NonNull EditText msgcodeEt, @NonNull EditText pwdEt,
      @NonNull EditText registePhoneEt, @NonNull Button registerBtn,
      @NonNull ImageView registerLogoIv, @NonNull EditText tuijianCodeEt) {
    this.rootView = rootView;
    this.getVerifiedTv = getVerifiedTv;
    this.msgcodeEt = msgcodeEt;
    this.pwdEt = pwdEt;
    this.registePhoneEt = registePhoneEt;
    this.registerBtn = registerBtn;
    this.registerLogoIv = registerLogoIv;
    this.tuijianCodeEt = tuijianCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // returning the root itself; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by id.
    int id;
    // If pwd_et were missing, get_verified_tv and msgcode_et pass, the break leaves id at
    // R.id.pwd_et, the exception names it, and the later views are never looked up.
    missingId: {
      id = R.id.get_verified_tv;
      TextView getVerifiedTv = rootView.findViewById(id);
      if (getVerifiedTv == null) {
        break missingId;
      }

      id = R.id.msgcode_et;
      EditText msgcodeEt = rootView.findViewById(id);
      if (msgcodeEt == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      EditText pwdEt = rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.registe_phone_et;
      EditText registePhoneEt = rootView.findViewById(id);
      if (registePhoneEt == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_logo_iv;
      ImageView registerLogoIv = rootView.findViewById(id);
      if (registerLogoIv == null) {
        break missingId;
      }

      id = R.id.tuijian_code_et;
      EditText tuijianCodeEt = rootView.findViewById(id);
      if (tuijianCodeEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all seven
      // children were found.
      return new ActivityRegisterBinding((LinearLayout) rootView, getVerifiedTv, msgcodeEt, pwdEt,
          registePhoneEt, registerBtn, registerLogoIv, tuijianCodeEt);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
