/*
 * Binds the store cash-device layout: a refresh container, a RecyclerView, and the root
 * LinearLayout exposed under two fields. inflate builds the tree and passes it to bind. bind needs
 * only two lookups, so an absent refresh layout or RecyclerView are the only cases that produce
 * the missing-view error. A returned instance has every field set.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStoreaddcashdeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout srlStoreAddCashDeviceRefresh;

  @NonNull
  public final RecyclerView storeaddRcv;

  /**
   * Holds the same object as rootLayout and is set without any id lookup.
   */
  @NonNull
  public final LinearLayout viewrootLl;

  private ActivityStoreaddcashdeviceBinding(@NonNull LinearLayout rootLayout,
      @NonNull SmartRefreshLayout srlStoreAddCashDeviceRefresh,
      @NonNull RecyclerView storeaddRcv, @NonNull LinearLayout viewrootLl) {
    this.rootLayout = rootLayout;
    this.srlStoreAddCashDeviceRefresh = srlStoreAddCashDeviceRefresh;
    this.storeaddRcv = storeaddRcv;
    this.viewrootLl = viewrootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStoreaddcashdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreaddcashdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the tree stays detached unless attachToParent is true. That case
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_storeaddcashdevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreaddcashdeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked before storeadd_rcv, so if both are absent the message names the refresh layout.
      id = R.id.srl_store_add_cash_device_refresh;
      SmartRefreshLayout srlStoreAddCashDeviceRefresh = rootView.findViewById(id);
      if (srlStoreAddCashDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.storeadd_rcv;
      RecyclerView storeaddRcv = rootView.findViewById(id);
      if (storeaddRcv == null) {
        break missingId;
      }

      // The root view itself serves as viewrootLl, with no findViewById call, so this step cannot
      // trigger the missing-view break. It can still throw ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout viewrootLl = (LinearLayout) rootView;

      // The same cast object is passed twice, making getRoot() and viewrootLl return one view.
      return new ActivityStoreaddcashdeviceBinding((LinearLayout) rootView,
          srlStoreAddCashDeviceRefresh, storeaddRcv, viewrootLl);
    }
    // id can only be one of the two looked-up ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
