/*
 * Wraps rcycle_home_main_item, pairing an ImageView and a TextView under a LinearLayout root.
 * inflate creates the views and bind checks and stores them, and getRoot returns the same root
 * that bind received.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class RcycleHomeMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView funIcon;

  @NonNull
  public final TextView iconTitleTv;

  private RcycleHomeMainItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView funIcon,
      @NonNull TextView iconTitleTv) {
    this.rootView = rootView;
    this.funIcon = funIcon;
    this.iconTitleTv = iconTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcycleHomeMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcycleHomeMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcycle_home_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcycleHomeMainItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump straight to the error path with id still set to
    // the ID that failed. For example, id is R.id.icon_title_tv when only fun_icon exists.
    missingId: {
      id = R.id.fun_icon;
      ImageView funIcon = (ImageView) rootView.findViewById(id);
      if (funIcon == null) {
        break missingId;
      }

      id = R.id.icon_title_tv;
      TextView iconTitleTv = (TextView) rootView.findViewById(id);
      if (iconTitleTv == null) {
        break missingId;
      }

      return new RcycleHomeMainItemBinding((LinearLayout) rootView, funIcon, iconTitleTv);
    }
    // Reached only through a break, so the exception never fires once both views are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
