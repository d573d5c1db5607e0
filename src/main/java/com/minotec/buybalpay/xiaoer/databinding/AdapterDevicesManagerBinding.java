/*
 * Wraps the adapter_devices_manager layout, whose RelativeLayout root holds one TextView. inflate
 * creates the views and calls bind, which locates the TextView by ID and returns the pair. If the
 * text view is absent, bind throws a NullPointerException naming the ID.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class AdapterDevicesManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAdapterDevicesManagerItem;

  private AdapterDevicesManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAdapterDevicesManagerItem) {
    this.rootView = rootView;
    this.tvAdapterDevicesManagerItem = tvAdapterDevicesManagerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDevicesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDevicesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params suited to parent but is not attached. addView below attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_devices_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDevicesManagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // With only one lookup, a failed break always reports R.id.tv_adapter_devices_manager_item.
    missingId: {
      id = R.id.tv_adapter_devices_manager_item;
      TextView tvAdapterDevicesManagerItem = rootView.findViewById(id);
      if (tvAdapterDevicesManagerItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new AdapterDevicesManagerBinding((RelativeLayout) rootView,
          tvAdapterDevicesManagerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
