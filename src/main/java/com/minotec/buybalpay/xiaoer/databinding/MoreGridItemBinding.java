/*
 * Turns the more_grid_item layout into a typed holder of its menu icon, menu label and item
 * container. Either inflate overload builds the view tree and hands it to bind, which resolves the
 * child views once and stores them in final fields, so callers read fields instead of repeating
 * lookups.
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

public final class MoreGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView menuNameTv;

  private MoreGridItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLl,
      @NonNull ImageView menuImg, @NonNull TextView menuNameTv) {
    this.rootView = rootView;
    this.itemLl = itemLl;
    this.menuImg = menuImg;
    this.menuNameTv = menuNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and attaching is
    // done by hand below. A true attachToParent with a null parent therefore ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.more_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreGridItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // itemLl is the root itself rather than a lookup, so it can never be reported missing and
      // always equals getRoot(). A root that is not a LinearLayout fails here with
      // ClassCastException before any id is checked.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.menu_img;
      ImageView menuImg = rootView.findViewById(id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menu_name_tv;
      TextView menuNameTv = rootView.findViewById(id);
      if (menuNameTv == null) {
        break missingId;
      }

      return new MoreGridItemBinding((LinearLayout) rootView, itemLl, menuImg, menuNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
