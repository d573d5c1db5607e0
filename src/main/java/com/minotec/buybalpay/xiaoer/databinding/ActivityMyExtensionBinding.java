/*
 * Wraps the root of an activity_my_extension tree. The layout has no child views to bind, so the
 * binding holds only the root, which inflate or bind supply.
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

public final class ActivityMyExtensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMyExtensionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately when the flag is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExtensionBinding bind(@NonNull View rootView) {
    // There are no view lookups here that would fail on a null root, and casting null succeeds in
    // Java, so without this check a null would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws a ClassCastException.
    return new ActivityMyExtensionBinding((LinearLayout) rootView);
  }
}
