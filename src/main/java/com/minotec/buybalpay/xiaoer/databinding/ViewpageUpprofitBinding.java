/*
 * Holds the views of the viewpage_upprofit layout: a LinearLayout root with five TextViews, whose
 * IDs include isup_tv, lastmont_profit_tv and viewpage_feelv_tv. Instances exist only through the
 * private constructor, which bind calls after every lookup has succeeded. Code reading the public
 * fields can rely on them being non-null and tied to one inflated view.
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

public final class ViewpageUpprofitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isupTv;

  @NonNull
  public final TextView lastmontProfitTv;

  @NonNull
  public final TextView leveNameViewpage;

  @NonNull
  public final TextView uptiaojianTv;

  @NonNull
  public final TextView viewpageFeelvTv;

  private ViewpageUpprofitBinding(@NonNull LinearLayout rootView, @NonNull TextView isupTv,
      @NonNull TextView lastmontProfitTv, @NonNull TextView leveNameViewpage,
      @NonNull TextView uptiaojianTv, @NonNull TextView viewpageFeelvTv) {
    this.rootView = rootView;
    this.isupTv = isupTv;
    this.lastmontProfitTv = lastmontProfitTv;
    this.leveNameViewpage = leveNameViewpage;
    this.uptiaojianTv = uptiaojianTv;
    this.viewpageFeelvTv = viewpageFeelvTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpageUpprofitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpageUpprofitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that attaching stays under this method's control. When
    // parent is null, the root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.viewpage_upprofit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpageUpprofitBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups guard the constructor. The first one returning null records its ID and breaks
    // out, so with leve_name_viewpage and uptiaojian_tv both missing, the error names only
    // leve_name_viewpage.
    missingId: {
      TextView isupTv = rootView.findViewById(R.id.isup_tv);
      if (isupTv == null) {
        id = R.id.isup_tv;
        break missingId;
      }
      TextView lastmontProfitTv = rootView.findViewById(R.id.lastmont_profit_tv);
      if (lastmontProfitTv == null) {
        id = R.id.lastmont_profit_tv;
        break missingId;
      }
      TextView leveNameViewpage = rootView.findViewById(R.id.leve_name_viewpage);
      if (leveNameViewpage == null) {
        id = R.id.leve_name_viewpage;
        break missingId;
      }
      TextView uptiaojianTv = rootView.findViewById(R.id.uptiaojian_tv);
      if (uptiaojianTv == null) {
        id = R.id.uptiaojian_tv;
        break missingId;
      }
      TextView viewpageFeelvTv = rootView.findViewById(R.id.viewpage_feelv_tv);
      if (viewpageFeelvTv == null) {
        id = R.id.viewpage_feelv_tv;
        break missingId;
      }
      // The fields point at views inside rootView, so a freshly inflated copy of the layout needs
      // its own binding from inflate or bind.
      return new ViewpageUpprofitBinding((LinearLayout) rootView, isupTv, lastmontProfitTv,
          leveNameViewpage, uptiaojianTv, viewpageFeelvTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
