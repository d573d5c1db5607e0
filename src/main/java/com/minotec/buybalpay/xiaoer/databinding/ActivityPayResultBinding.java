/*
 * Holds typed references to the Button and TextView of an inflated activity_pay_result tree, with
 * its LinearLayout root. inflate creates the tree and passes it to bind, or a caller binds a tree
 * it already has. bind returns a binding only if both views are found, and otherwise throws,
 * naming the first missing ID.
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

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueBt;

  @NonNull
  public final TextView reAmtTv;

  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull Button continueBt,
      @NonNull TextView reAmtTv) {
    this.rootView = rootView;
    this.continueBt = continueBt;
    this.reAmtTv = reAmtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent but is not attached yet; the step below attaches
    // it only when asked.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error message.
    int id;
    missingId: {
      // The button is checked first, so if both views are absent the message names continue_bt and
      // re_amt_tv is never looked up.
      Button continueBt = (Button) rootView.findViewById(R.id.continue_bt);
      if (continueBt == null) {
        id = R.id.continue_bt;
        break missingId;
      }

      // A view under re_amt_tv that is not a TextView fails this cast before the null check.
      TextView reAmtTv = (TextView) rootView.findViewById(R.id.re_amt_tv);
      if (reAmtTv == null) {
        id = R.id.re_amt_tv;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPayResultBinding((LinearLayout) rootView, continueBt, reAmtTv);
    }
    // Reached only through a break, so id holds the ID of whichever of the two lookups returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
