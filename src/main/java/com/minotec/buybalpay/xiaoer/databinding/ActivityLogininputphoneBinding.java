/*
 * Holds the confirm Button and the loginphone EditText of activity_logininputphone under a
 * LinearLayout root. The inflate methods build the tree, and bind resolves the two views by ID,
 * returning a holder only when both exist.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityLogininputphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText loginphone;

  private ActivityLogininputphoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtn, @NonNull EditText loginphone) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.loginphone = loginphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogininputphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogininputphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is left to addView below, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_logininputphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogininputphoneBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. For example, if confirm_btn is found but loginphone is not,
    // the message names loginphone.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = (Button) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.loginphone;
      EditText loginphone = (EditText) rootView.findViewById(id);
      if (loginphone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityLogininputphoneBinding((LinearLayout) rootView, confirmBtn, loginphone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
