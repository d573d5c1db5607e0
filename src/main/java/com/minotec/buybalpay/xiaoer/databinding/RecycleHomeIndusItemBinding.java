/*
 * Gives typed access to recycle_home_indus_item. bind locates an ImageView and a TextView inside
 * the LinearLayout root, and both inflate overloads produce the root and pass it through bind.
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

public final class RecycleHomeIndusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fuFunIcon;

  @NonNull
  public final TextView fuIconTitleTv;

  private RecycleHomeIndusItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fuFunIcon, @NonNull TextView fuIconTitleTv) {
    this.rootView = rootView;
    this.fuFunIcon = fuFunIcon;
    this.fuIconTitleTv = fuIconTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleHomeIndusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleHomeIndusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for the root's layout params here. Whether the root is added to
    // the parent is decided by attachToParent below.
    View root = inflater.inflate(R.layout.recycle_home_indus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleHomeIndusItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error message. If both IDs are missing, R.id.fu_fun_icon is
    // reported because the first break leaves id at that value.
    missingId: {
      id = R.id.fu_fun_icon;
      ImageView fuFunIcon = (ImageView) rootView.findViewById(id);
      if (fuFunIcon == null) {
        break missingId;
      }

      id = R.id.fu_icon_title_tv;
      TextView fuIconTitleTv = (TextView) rootView.findViewById(id);
      if (fuIconTitleTv == null) {
        break missingId;
      }

      // The root cast means bind accepts only a LinearLayout root, and any other root type throws
      // ClassCastException.
      return new RecycleHomeIndusItemBinding((LinearLayout) rootView, fuFunIcon, fuIconTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
