/*
 * Holds typed references to the five views of profitdetail_listview_item: two ImageViews and three
 * TextViews inside a LinearLayout root. inflate builds the tree and defers to bind, and bind
 * resolves each ID once, so a holder of the binding can set text or images without repeated
 * lookups. A layout missing any of the five IDs makes construction fail instead of yielding a
 * partial binding.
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

public final class ProfitdetailListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView leveStrTv;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final ImageView quanIv;

  @NonNull
  public final TextView tradeAmtTv;

  private ProfitdetailListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headIv, @NonNull TextView leveStrTv, @NonNull TextView phoneNumTv,
      @NonNull ImageView quanIv, @NonNull TextView tradeAmtTv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.leveStrTv = leveStrTv;
    this.phoneNumTv = phoneNumTv;
    this.quanIv = quanIv;
    this.tradeAmtTv = tradeAmtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitdetailListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitdetailListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below attaches only when asked, and bind
    // runs in both cases on the same root.
    View root = inflater.inflate(R.layout.profitdetail_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitdetailListviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks go head_iv, leve_str_tv, phone_num_tv, quan_iv, trade_amt_tv. With head_iv and
      // leve_str_tv present but phone_num_tv absent, id is left at R.id.phone_num_tv and the later
      // two are never searched.
      id = R.id.head_iv;
      ImageView headIv = (ImageView) rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.leve_str_tv;
      TextView leveStrTv = (TextView) rootView.findViewById(id);
      if (leveStrTv == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = (TextView) rootView.findViewById(id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.quan_iv;
      // A view carrying this ID that is not an ImageView fails here with ClassCastException, not
      // with the missing-view error.
      ImageView quanIv = (ImageView) rootView.findViewById(id);
      if (quanIv == null) {
        break missingId;
      }

      id = R.id.trade_amt_tv;
      TextView tradeAmtTv = (TextView) rootView.findViewById(id);
      if (tradeAmtTv == null) {
        break missingId;
      }

      return new ProfitdetailListviewItemBinding((LinearLayout) rootView, headIv, leveStrTv,
          phoneNumTv, quanIv, tradeAmtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
