/*
 * Binds the product_grid_item layout to typed fields: an ImageView and two TextViews under a
 * RelativeLayout root. Both inflate overloads end in bind, so a tree built either way goes through
 * the same ID checks. The one-argument form passes no parent, so the root gets no layout params
 * from a container.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ProductGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView belowLine;

  private ProductGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bankIcon,
      @NonNull TextView bankNameTv, @NonNull TextView belowLine) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankNameTv = bankNameTv;
    this.belowLine = belowLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGridItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null. findViewById also matches the root
    // itself and any descendant, so nested views are found too.
    int id;
    missingId: {
      id = R.id.bank_icon;
      ImageView bankIcon = (ImageView) rootView.findViewById(id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = (TextView) rootView.findViewById(id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.below_line;
      TextView belowLine = (TextView) rootView.findViewById(id);
      if (belowLine == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. A different root type
      // throws ClassCastException rather than the missing-ID exception.
      return new ProductGridItemBinding((RelativeLayout) rootView, bankIcon, bankNameTv,
          belowLine);
    }
    // getResourceName turns the saved integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
