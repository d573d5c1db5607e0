/*
 * Gives typed access to the views of the tixianlistview_item layout: a RelativeLayout root and six
 * TextViews looked up by their fee, huakuan, shenqing and tixian IDs. Callers get an instance from
 * inflate, which inflates the layout and then calls bind, or from bind directly on an existing row
 * view. bind searches for each child once, so reading the fields later costs no further view
 * searches.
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

public final class TixianlistviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feeAmtTv;

  @NonNull
  public final TextView huakuanAmtTv;

  @NonNull
  public final TextView huakuanTimeTv;

  @NonNull
  public final TextView shenqingTimeTv;

  @NonNull
  public final TextView tixianAmtTv;

  @NonNull
  public final TextView tixianStateTv;

  private TixianlistviewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView feeAmtTv,
      @NonNull TextView huakuanAmtTv, @NonNull TextView huakuanTimeTv,
      @NonNull TextView shenqingTimeTv, @NonNull TextView tixianAmtTv,
      @NonNull TextView tixianStateTv) {
    this.rootView = rootView;
    this.feeAmtTv = feeAmtTv;
    this.huakuanAmtTv = huakuanAmtTv;
    this.huakuanTimeTv = huakuanTimeTv;
    this.shenqingTimeTv = shenqingTimeTv;
    this.tixianAmtTv = tixianAmtTv;
    this.tixianStateTv = tixianStateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TixianlistviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TixianlistviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the branch below,
    // which dereferences parent and so needs one whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tixianlistview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TixianlistviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its ID and breaks out of the labeled block, skipping
    // the remaining lookups and the constructor. Lookups run in field order, so if fee_amt_tv and
    // tixian_state_tv are both absent, only fee_amt_tv is reported.
    missingId: {
      TextView feeAmtTv = rootView.findViewById(R.id.fee_amt_tv);
      if (feeAmtTv == null) {
        id = R.id.fee_amt_tv;
        break missingId;
      }
      TextView huakuanAmtTv = rootView.findViewById(R.id.huakuan_amt_tv);
      if (huakuanAmtTv == null) {
        id = R.id.huakuan_amt_tv;
        break missingId;
      }
      TextView huakuanTimeTv = rootView.findViewById(R.id.huakuan_time_tv);
      if (huakuanTimeTv == null) {
        id = R.id.huakuan_time_tv;
        break missingId;
      }
      TextView shenqingTimeTv = rootView.findViewById(R.id.shenqing_time_tv);
      if (shenqingTimeTv == null) {
        id = R.id.shenqing_time_tv;
        break missingId;
      }
      TextView tixianAmtTv = rootView.findViewById(R.id.tixian_amt_tv);
      if (tixianAmtTv == null) {
        id = R.id.tixian_amt_tv;
        break missingId;
      }
      TextView tixianStateTv = rootView.findViewById(R.id.tixian_state_tv);
      if (tixianStateTv == null) {
        id = R.id.tixian_state_tv;
        break missingId;
      }
      // The cast assumes the layout's top-level element is a RelativeLayout. A root of another
      // type makes bind throw ClassCastException rather than the missing-view error.
      return new TixianlistviewItemBinding((RelativeLayout) rootView, feeAmtTv, huakuanAmtTv,
          huakuanTimeTv, shenqingTimeTv, tixianAmtTv, tixianStateTv);
    }
    // getResourceName turns the numeric ID back into its package:id/name form, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
