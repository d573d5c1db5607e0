/*
 * Wraps the adapter_list_layout layout, a LinearLayout root with one TextView. Both inflate
 * overloads produce the view and route through bind. bind finds the TextView by ID and builds the
 * object, or throws naming that ID when it is missing.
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

public final class AdapterListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterListLayoutTv;

  private AdapterListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterListLayoutTv) {
    this.rootView = rootView;
    this.adapterListLayoutTv = adapterListLayoutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): standalone, with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adapter_list_layout_tv;
      // findViewById searches the whole subtree under rootView, so the TextView may sit at any
      // depth.
      TextView adapterListLayoutTv = rootView.findViewById(id);
      if (adapterListLayoutTv == null) {
        break missingId;
      }

      return new AdapterListLayoutBinding((LinearLayout) rootView, adapterListLayoutTv);
    }
    // The full resource name of adapter_list_layout_tv goes into the message, as it is the only ID
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
