/*
 * Wraps the tuiguangviewpager_item layout, whose bound content is just its LinearLayout root. No
 * child views are looked up, so the binding carries only the root returned by getRoot.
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

public final class TuiguangviewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TuiguangviewpagerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiguangviewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiguangviewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuiguangviewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiguangviewpagerItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case reported as
    // NullPointerException. A non-null root that is not a LinearLayout fails on the cast below
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TuiguangviewpagerItemBinding((LinearLayout) rootView);
  }
}
