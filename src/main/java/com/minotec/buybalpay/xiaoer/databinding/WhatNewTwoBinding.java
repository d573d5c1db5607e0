/*
 * Gives typed access to the root of the what_new_two layout, a RelativeLayout with no children
 * bound by id. inflate creates the tree, optionally adds it to a parent, and hands it to bind,
 * which checks for null and wraps the cast root.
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

public final class WhatNewTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WhatNewTwoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatNewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatNewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from the parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.what_new_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatNewTwoBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding with a null root could be built and
    // fail only later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WhatNewTwoBinding((RelativeLayout) rootView);
  }
}
