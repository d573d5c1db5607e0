/*
 * Binds the viewpage_layout layout to a LinearLayout root and three TextViews with the IDs fee,
 * limitamt_tv and settlement_tv. Both inflate overloads funnel into bind, the single place where
 * the children are found and checked. A layout change that drops one of these IDs therefore
 * surfaces in bind.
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

public final class ViewpageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView limitamtTv;

  @NonNull
  public final TextView settlementTv;

  private ViewpageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView fee,
      @NonNull TextView limitamtTv, @NonNull TextView settlementTv) {
    this.rootView = rootView;
    this.fee = fee;
    this.limitamtTv = limitamtTv;
    this.settlementTv = settlementTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with its
    // ID, instead of throwing once per view. Checks run in the order fee, limitamt_tv,
    // settlement_tv.
    missingId: {
      TextView fee = rootView.findViewById(R.id.fee);
      if (fee == null) {
        id = R.id.fee;
        break missingId;
      }
      TextView limitamtTv = rootView.findViewById(R.id.limitamt_tv);
      if (limitamtTv == null) {
        id = R.id.limitamt_tv;
        break missingId;
      }
      TextView settlementTv = rootView.findViewById(R.id.settlement_tv);
      if (settlementTv == null) {
        id = R.id.settlement_tv;
        break missingId;
      }
      return new ViewpageLayoutBinding((LinearLayout) rootView, fee, limitamtTv, settlementTv);
    }
    // The message joins the fixed prefix and the resolved name. For example, a layout lacking
    // settlement_tv yields a message ending in id/settlement_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
