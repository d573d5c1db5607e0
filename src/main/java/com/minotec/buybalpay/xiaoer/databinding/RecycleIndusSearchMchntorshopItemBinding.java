/*
 * Binds recycle_indus_search_mchntorshop_item, whose LinearLayout root carries two TextViews,
 * formerName_tv and storeName_tv. inflate creates the view tree and bind checks both IDs before
 * constructing, so every instance holds non-null references that stay fixed.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class RecycleIndusSearchMchntorshopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formerNameTv;

  @NonNull
  public final TextView storeNameTv;

  private RecycleIndusSearchMchntorshopItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formerNameTv, @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.formerNameTv = formerNameTv;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleIndusSearchMchntorshopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleIndusSearchMchntorshopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_indus_search_mchntorshop_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleIndusSearchMchntorshopItemBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is kept in a local and reaches a field only through the constructor at the
    // end. A missing storeName_tv therefore discards the found formerName_tv and throws naming
    // R.id.storeName_tv.
    missingId: {
      id = R.id.formerName_tv;
      TextView formerNameTv = (TextView) rootView.findViewById(id);
      if (formerNameTv == null) {
        break missingId;
      }

      id = R.id.storeName_tv;
      TextView storeNameTv = (TextView) rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      return new RecycleIndusSearchMchntorshopItemBinding((LinearLayout) rootView, formerNameTv,
          storeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
