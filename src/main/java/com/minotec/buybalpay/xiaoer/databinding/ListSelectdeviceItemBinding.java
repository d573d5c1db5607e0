/*
 * Binds the list_selectdevice_item tree, a LinearLayout root with one TextView. Either inflate
 * overload, or a direct call to bind, ends in the same lookup of the TextView by id. A returned
 * binding holds non-null references to root and TextView; otherwise bind throws naming the id.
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

public final class ListSelectdeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNameTv;

  private ListSelectdeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNameTv) {
    this.rootView = rootView;
    this.deviceNameTv = deviceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectdeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectdeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below. Asking to attach with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_selectdevice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectdeviceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deviceName_tv;
      TextView deviceNameTv = (TextView) rootView.findViewById(id);
      if (deviceNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here, after the
      // TextView is found.
      return new ListSelectdeviceItemBinding((LinearLayout) rootView, deviceNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
