/*
 * Binds the what_new_three layout to its RelativeLayout root and the one Button with id
 * user_login_bt. The inflate overloads create the tree and pass it to bind, which finds the button
 * and builds the instance. A caller with an already inflated tree can call bind directly.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class WhatNewThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button userLoginBt;

  private WhatNewThreeBinding(@NonNull RelativeLayout rootView, @NonNull Button userLoginBt) {
    this.rootView = rootView;
    this.userLoginBt = userLoginBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatNewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatNewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind must receive; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.what_new_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatNewThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.user_login_bt;
      Button userLoginBt = rootView.findViewById(id);
      if (userLoginBt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new WhatNewThreeBinding((RelativeLayout) rootView, userLoginBt);
    }
    // Reached only when user_login_bt is missing; getResourceName yields a name of the form
    // package:id/user_login_bt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
