/*
 * Holds typed references to seven required views of an inflated activity_modify tree: one Button,
 * three EditTexts, and three ImageViews, each listed beside one of the EditTexts. inflate creates
 * the tree from the layout resource and passes it to bind, and bind can also take an existing
 * tree. bind looks up all seven in the same order as the fields and constructor arguments. It
 * returns a binding only if every lookup succeeds, and otherwise throws, naming the first missing
 * ID. Nothing is checked against the views' contents; the binding only gathers references.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cofirmBt;

  @NonNull
  public final ImageView newPwdClearIv;

  @NonNull
  public final EditText newPwdEdt;

  @NonNull
  public final ImageView oldPwdClearIv;

  @NonNull
  public final EditText oldPwdEdt;

  @NonNull
  public final ImageView reNewPwdClearIv;

  @NonNull
  public final EditText reNewPwdEdt;

  private ActivityModifyBinding(@NonNull LinearLayout rootView, @NonNull Button cofirmBt,
      @NonNull ImageView newPwdClearIv, @NonNull EditText newPwdEdt,
      @NonNull ImageView oldPwdClearIv, @NonNull EditText oldPwdEdt,
      @NonNull ImageView reNewPwdClearIv, @NonNull EditText reNewPwdEdt) {
    this.rootView = rootView;
    this.cofirmBt = cofirmBt;
    this.newPwdClearIv = newPwdClearIv;
    this.newPwdEdt = newPwdEdt;
    this.oldPwdClearIv = oldPwdClearIv;
    this.oldPwdEdt = oldPwdEdt;
    this.reNewPwdClearIv = reNewPwdClearIv;
    this.reNewPwdEdt = reNewPwdEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from the parent when one is given, but is not attached
    // during inflation; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_modify, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error message.
    int id;
    missingId: {
      // Each lookup is cast to the declared type before the null check, so a view with the right
      // ID but a different class throws a ClassCastException rather than the missing-view message.
      Button cofirmBt = (Button) rootView.findViewById(R.id.cofirm_bt);
      if (cofirmBt == null) {
        id = R.id.cofirm_bt;
        break missingId;
      }

      ImageView newPwdClearIv = (ImageView) rootView.findViewById(R.id.new_pwd_clear_iv);
      if (newPwdClearIv == null) {
        id = R.id.new_pwd_clear_iv;
        break missingId;
      }

      EditText newPwdEdt = (EditText) rootView.findViewById(R.id.new_pwd_edt);
      if (newPwdEdt == null) {
        id = R.id.new_pwd_edt;
        break missingId;
      }

      // Example: if old_pwd_edt is absent, the first four lookups succeed and this one too, the
      // fifth returns null, id becomes R.id.old_pwd_edt, and neither re_new_pwd view is ever
      // looked up.
      ImageView oldPwdClearIv = (ImageView) rootView.findViewById(R.id.old_pwd_clear_iv);
      if (oldPwdClearIv == null) {
        id = R.id.old_pwd_clear_iv;
        break missingId;
      }

      EditText oldPwdEdt = (EditText) rootView.findViewById(R.id.old_pwd_edt);
      if (oldPwdEdt == null) {
        id = R.id.old_pwd_edt;
        break missingId;
      }

      ImageView reNewPwdClearIv = (ImageView) rootView.findViewById(R.id.re_new_pwd_clear_iv);
      if (reNewPwdClearIv == null) {
        id = R.id.re_new_pwd_clear_iv;
        break missingId;
      }

      // This is the last of the seven checks; only after it passes is the binding constructed.
      EditText reNewPwdEdt = (EditText) rootView.findViewById(R.id.re_new_pwd_edt);
      if (reNewPwdEdt == null) {
        id = R.id.re_new_pwd_edt;
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, so a swap would still compile but would put a view in the wrong field.
      return new ActivityModifyBinding((LinearLayout) rootView, cofirmBt, newPwdClearIv, newPwdEdt,
          oldPwdClearIv, oldPwdEdt, reNewPwdClearIv, reNewPwdEdt);
    }
    // Reached only by a break from one of the seven checks, so id always holds the first ID that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
