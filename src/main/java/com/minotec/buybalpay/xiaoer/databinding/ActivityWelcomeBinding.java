/*
 * Binds the activity_welcome layout, whose only exposed view is its LinearLayout root. That root
 * appears twice, as rootView and as wecLl, and bind does no ID lookups, so the only ways it can
 * fail are a null root or a root of another type.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wecLl;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wecLl) {
    this.rootView = rootView;
    this.wecLl = wecLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding with
    // null fields. The check throws at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // wecLl is the root itself, so it and getRoot() always return the same object.
    LinearLayout wecLl = (LinearLayout) rootView;

    return new ActivityWelcomeBinding((LinearLayout) rootView, wecLl);
  }
}
