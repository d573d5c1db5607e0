/*
 * Wraps the billistview_item layout: a LinearLayout root with five TextViews and one ImageView,
 * exposed as public final fields. inflate builds the tree from the layout resource and hands it to
 * bind. bind looks up the six children by ID in a fixed order and constructs the object only when
 * every lookup succeeds. A single missing view aborts the bind with a NullPointerException that
 * names it, so holders never see a partly filled binding.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class BillistviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTimeTv;

  @NonNull
  public final TextView tradeAmtTv;

  @NonNull
  public final TextView tradeStateTv;

  @NonNull
  public final TextView tradeTimeTv;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeWayTv;

  private BillistviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTimeTv, @NonNull TextView tradeAmtTv,
      @NonNull TextView tradeStateTv, @NonNull TextView tradeTimeTv,
      @NonNull ImageView typeImg, @NonNull TextView typeWayTv) {
    this.rootView = rootView;
    this.accountTimeTv = accountTimeTv;
    this.tradeAmtTv = tradeAmtTv;
    this.tradeStateTv = tradeStateTv;
    this.tradeTimeTv = tradeTimeTv;
    this.typeImg = typeImg;
    this.typeWayTv = typeWayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillistviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root; parenting and layout params are left to whoever adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillistviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for that container, while
    // attaching stays under this method's control below.
    View root = inflater.inflate(R.layout.billistview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillistviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Order matters for error reports. If both trade_state_tv and type_img are missing, only
    // trade_state_tv is named, because the block is left at the first null.
    missingId: {
      id = R.id.account_time_tv;
      TextView accountTimeTv = rootView.findViewById(id);
      if (accountTimeTv == null) {
        break missingId;
      }

      id = R.id.trade_amt_tv;
      TextView tradeAmtTv = rootView.findViewById(id);
      if (tradeAmtTv == null) {
        break missingId;
      }

      id = R.id.trade_state_tv;
      TextView tradeStateTv = rootView.findViewById(id);
      if (tradeStateTv == null) {
        break missingId;
      }

      id = R.id.trade_time_tv;
      TextView tradeTimeTv = rootView.findViewById(id);
      if (tradeTimeTv == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_way_tv;
      TextView typeWayTv = rootView.findViewById(id);
      if (typeWayTv == null) {
        break missingId;
      }

      // All six views are non-null here; the cast requires a LinearLayout root.
      return new BillistviewItemBinding((LinearLayout) rootView, accountTimeTv, tradeAmtTv,
          tradeStateTv, tradeTimeTv, typeImg, typeWayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
