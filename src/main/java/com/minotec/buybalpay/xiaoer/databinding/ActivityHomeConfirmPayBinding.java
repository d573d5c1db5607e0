/*
 * Holds typed references to the views of the activity_home_confirm_pay layout: a LinearLayout root
 * with five TextViews and two LinearLayout rows. Both inflate overloads end in bind, and bind can
 * also be called on a view tree that already exists. bind resolves each view by id and builds the
 * instance only if every lookup succeeds, so each final field points into the one tree it was
 * bound from.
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

public final class ActivityHomeConfirmPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView tradeAmountTv;

  @NonNull
  public final TextView tradeTypeTv;

  @NonNull
  public final LinearLayout weixinLine;

  @NonNull
  public final LinearLayout yinlianLine;

  private ActivityHomeConfirmPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderNumTv, @NonNull TextView payName, @NonNull TextView totalAmountTv,
      @NonNull TextView tradeAmountTv, @NonNull TextView tradeTypeTv,
      @NonNull LinearLayout weixinLine, @NonNull LinearLayout yinlianLine) {
    this.rootView = rootView;
    this.orderNumTv = orderNumTv;
    this.payName = payName;
    this.totalAmountTv = totalAmountTv;
    this.tradeAmountTv = tradeAmountTv;
    this.tradeTypeTv = tradeTypeTv;
    this.weixinLine = weixinLine;
    this.yinlianLine = yinlianLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container, and with
    // attachToParent false nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build layout params for the root. Attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_confirm_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeConfirmPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the view that was not found.
    missingId: {
      id = R.id.order_num_tv;
      TextView orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = rootView.findViewById(id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = rootView.findViewById(id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.trade_amount_tv;
      TextView tradeAmountTv = rootView.findViewById(id);
      if (tradeAmountTv == null) {
        break missingId;
      }

      id = R.id.trade_type_tv;
      TextView tradeTypeTv = rootView.findViewById(id);
      if (tradeTypeTv == null) {
        break missingId;
      }

      id = R.id.weixin_line;
      LinearLayout weixinLine = rootView.findViewById(id);
      if (weixinLine == null) {
        break missingId;
      }

      id = R.id.yinlian_line;
      LinearLayout yinlianLine = rootView.findViewById(id);
      if (yinlianLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityHomeConfirmPayBinding((LinearLayout) rootView, orderNumTv, payName,
          totalAmountTv, tradeAmountTv, tradeTypeTv, weixinLine, yinlianLine);
    }
    // Example: if pay_name is absent, id was set to R.id.pay_name just before the break, so the
    // message carries that id's full resource name; only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
