/*
 * Holds typed references to one Button and four TextViews found under a LinearLayout root from the
 * activity_traderesult layout. inflate builds the tree and hands it to bind, which resolves the
 * five children by ID in declaration order. The binding is built only when every child exists;
 * otherwise bind throws with the resource name of the first missing view. getRoot returns the same
 * LinearLayout that was passed to bind.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityTraderesultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueBt;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView reAmtTv;

  @NonNull
  public final TextView reustlStateTv;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked for null.
   */
  private ActivityTraderesultBinding(@NonNull LinearLayout rootView, @NonNull Button continueBt,
      @NonNull TextView orderNoTv, @NonNull TextView orderTimeTv, @NonNull TextView reAmtTv,
      @NonNull TextView reustlStateTv) {
    this.rootView = rootView;
    this.continueBt = continueBt;
    this.orderNoTv = orderNoTv;
    this.orderTimeTv = orderTimeTv;
    this.reAmtTv = reAmtTv;
    this.reustlStateTv = reustlStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraderesultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraderesultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_traderesult, parent, false);
    // If the flag is true and parent is null, this call throws NullPointerException, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraderesultBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // If rootView is null, the first findViewById call throws NullPointerException before the
    // labeled block can report anything.
    missingId: {
      id = R.id.continue_bt;
      Button continueBt = rootView.findViewById(id);
      if (continueBt == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = rootView.findViewById(id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.re_amt_tv;
      TextView reAmtTv = rootView.findViewById(id);
      if (reAmtTv == null) {
        break missingId;
      }

      id = R.id.reustl_state_tv;
      TextView reustlStateTv = rootView.findViewById(id);
      if (reustlStateTv == null) {
        break missingId;
      }

      return new ActivityTraderesultBinding((LinearLayout) rootView, continueBt, orderNoTv,
          orderTimeTv, reAmtTv, reustlStateTv);
    }
    // getResourceName turns the numeric ID into a "package:type/name" string. For example, a
    // missing order_time_tv gives a message ending in "id/order_time_tv", and the
    // NullPointerException reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
