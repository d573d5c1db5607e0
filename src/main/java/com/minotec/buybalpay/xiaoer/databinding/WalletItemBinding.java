/*
 * Turns the wallet_item layout into an object holding its LinearLayout root and four TextView
 * children. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id and passes them to the private constructor. bind can also be called on a tree
 * inflated elsewhere.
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

public final class WalletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashAmountTv;

  @NonNull
  public final TextView cumulativeTv;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView settlementTv;

  /**
   * Only bind calls this, and only after every child lookup succeeded, so no field ever holds
   * null.
   */
  private WalletItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cashAmountTv,
      @NonNull TextView cumulativeTv, @NonNull TextView describeTv,
      @NonNull TextView settlementTv) {
    this.rootView = rootView;
    this.cashAmountTv = cashAmountTv;
    this.cumulativeTv = cumulativeTv;
    this.describeTv = describeTv;
    this.settlementTv = settlementTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false, and addView below
    // attaches on request; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cash_amount_tv;
      TextView cashAmountTv = rootView.findViewById(id);
      if (cashAmountTv == null) {
        break missingId;
      }

      id = R.id.cumulative_tv;
      TextView cumulativeTv = rootView.findViewById(id);
      if (cumulativeTv == null) {
        break missingId;
      }

      id = R.id.describe_tv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.settlement_tv;
      TextView settlementTv = rootView.findViewById(id);
      if (settlementTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new WalletItemBinding((LinearLayout) rootView, cashAmountTv, cumulativeTv,
          describeTv, settlementTv);
    }
    // Example: if cumulative_tv is absent, id still holds R.id.cumulative_tv, the message names
    // that resource, and describe_tv and settlement_tv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
