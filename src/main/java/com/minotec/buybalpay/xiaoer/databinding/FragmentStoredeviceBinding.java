/*
 * Gives typed access to the fragment_storedevice layout, a LinearLayout root containing the
 * RecyclerView deviceRecyview. inflate creates the layout without attaching it, adds it to the
 * parent when attachToParent is true, and hands the root to bind. bind returns a binding only when
 * device_recyview is found and otherwise throws NullPointerException with its resource name.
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

public final class FragmentStoredeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceRecyview;

  private FragmentStoredeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceRecyview) {
    this.rootView = rootView;
    this.deviceRecyview = deviceRecyview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoredeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoredeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_storedevice, parent, false);
    // A null parent combined with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoredeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_recyview;
      RecyclerView deviceRecyview = rootView.findViewById(id);
      if (deviceRecyview == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentStoredeviceBinding((LinearLayout) rootView, deviceRecyview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
