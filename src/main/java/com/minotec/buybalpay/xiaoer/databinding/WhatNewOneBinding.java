/*
 * Wraps the what_new_one layout, whose RelativeLayout root has no children bound by id, so the
 * binding exposes only that root through getRoot. The inflate overloads build the tree and pass it
 * to bind, which checks and casts it.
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

public final class WhatNewOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WhatNewOneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatNewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatNewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so addView below decides attachment; attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.what_new_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatNewOneBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root fails here with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WhatNewOneBinding((RelativeLayout) rootView);
  }
}
