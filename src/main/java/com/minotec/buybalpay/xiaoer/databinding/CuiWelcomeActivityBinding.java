/*
 * Wraps the welcome-activity layout, whose only bound view is its RelativeLayout root. inflate
 * builds the tree from cui_welcome_activity, and bind wraps the root without looking up any
 * children.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class CuiWelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CuiWelcomeActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cui_welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiWelcomeActivityBinding bind(@NonNull View rootView) {
    // With no children to find, the root is the only thing checked. A null root throws
    // NullPointerException with the message "rootView", and a root that is not a RelativeLayout
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CuiWelcomeActivityBinding((RelativeLayout) rootView);
  }
}
