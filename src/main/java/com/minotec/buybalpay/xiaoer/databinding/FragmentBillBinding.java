/*
 * Binds the fragment_bill layout: a LinearLayout root holding a HomeViewPager and two
 * RadioButtons. inflate creates the view tree and hands it to bind. bind finds the pager and
 * buttons by id in the order bill_pager, trade_all_rb, trade_detail_rb, and stops at the first one
 * that is absent, throwing with that id's resource name.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

public final class FragmentBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeViewPager billPager;

  @NonNull
  public final RadioButton tradeAllRb;

  @NonNull
  public final RadioButton tradeDetailRb;

  private FragmentBillBinding(@NonNull LinearLayout rootView, @NonNull HomeViewPager billPager,
      @NonNull RadioButton tradeAllRb, @NonNull RadioButton tradeDetailRb) {
    this.rootView = rootView;
    this.billPager = billPager;
    this.tradeAllRb = tradeAllRb;
    this.tradeDetailRb = tradeDetailRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout parameters during inflation. The root is added to it
   * afterwards, and only when attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id left at the failing lookup. So when both
    // radio buttons are missing, the message names trade_all_rb.
    missingId: {
      id = R.id.bill_pager;
      HomeViewPager billPager = rootView.findViewById(id);
      if (billPager == null) {
        break missingId;
      }

      id = R.id.trade_all_rb;
      RadioButton tradeAllRb = rootView.findViewById(id);
      if (tradeAllRb == null) {
        break missingId;
      }

      id = R.id.trade_detail_rb;
      RadioButton tradeDetailRb = rootView.findViewById(id);
      if (tradeDetailRb == null) {
        break missingId;
      }

      // The cast runs after the three lookups, so a root of any other type gets past them and only
      // then fails with ClassCastException.
      return new FragmentBillBinding((LinearLayout) rootView, billPager, tradeAllRb, tradeDetailRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
