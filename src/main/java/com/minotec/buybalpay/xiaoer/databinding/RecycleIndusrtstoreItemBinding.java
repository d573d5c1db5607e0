/*
 * Binds the six TextViews of recycle_indusrtstore_item inside a LinearLayout root. bind looks each
 * ID up in a fixed order, stops at the first one not found and throws with that ID's resource
 * name. Only when all six exist does it call the private constructor. inflate always ends in bind,
 * and getRoot hands back the root for adding to a container.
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

public final class RecycleIndusrtstoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adddeviceTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView detailAddreTv;

  @NonNull
  public final TextView shopTypeTv;

  @NonNull
  public final TextView shopidTv;

  @NonNull
  public final TextView storenameTv;

  private RecycleIndusrtstoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adddeviceTv, @NonNull TextView addressTv,
      @NonNull TextView detailAddreTv, @NonNull TextView shopTypeTv, @NonNull TextView shopidTv,
      @NonNull TextView storenameTv) {
    // The constructor is private, so instances come only from bind, which passes it non-null views
    // only.
    this.rootView = rootView;
    this.adddeviceTv = adddeviceTv;
    this.addressTv = addressTv;
    this.detailAddreTv = detailAddreTv;
    this.shopTypeTv = shopTypeTv;
    this.shopidTv = shopidTv;
    this.storenameTv = storenameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleIndusrtstoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleIndusrtstoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_indusrtstore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleIndusrtstoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is adddevice_tv, address_tv, detail_addre_tv, shop_type_tv, shopid_tv, storename_tv.
    // If only storename_tv is missing, five lookups succeed and the error still names
    // R.id.storename_tv.
    missingId: {
      id = R.id.adddevice_tv;
      TextView adddeviceTv = (TextView) rootView.findViewById(id);
      if (adddeviceTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = (TextView) rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.detail_addre_tv;
      TextView detailAddreTv = (TextView) rootView.findViewById(id);
      if (detailAddreTv == null) {
        break missingId;
      }

      id = R.id.shop_type_tv;
      TextView shopTypeTv = (TextView) rootView.findViewById(id);
      if (shopTypeTv == null) {
        break missingId;
      }

      id = R.id.shopid_tv;
      TextView shopidTv = (TextView) rootView.findViewById(id);
      if (shopidTv == null) {
        break missingId;
      }

      id = R.id.storename_tv;
      // Every view here is cast to TextView, so a view of another type under one of these IDs
      // throws ClassCastException before the null check.
      TextView storenameTv = (TextView) rootView.findViewById(id);
      if (storenameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException on any other root
      // type.
      return new RecycleIndusrtstoreItemBinding((LinearLayout) rootView, adddeviceTv, addressTv,
          detailAddreTv, shopTypeTv, shopidTv, storenameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
