/*
 * Exposes the settlement screen's views as typed final fields: three text views, an amount input
 * and a confirm button, all under a root LinearLayout. An instance comes either from inflate,
 * which builds the tree and calls bind, or from bind on an existing tree. bind looks up the five
 * ids in a fixed order and stops at the first one absent. As a result, an instance exists only
 * when every view is present.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivitySettlementRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView cashFreeTv;

  @NonNull
  public final TextView cashNoteTv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText crashamtEt;

  @NonNull
  public final TextView crshLimitTv;

  /**
   * Private and reached only from bind, so each argument has already been checked for presence.
   */
  private ActivitySettlementRunBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView cashFreeTv, @NonNull TextView cashNoteTv, @NonNull Button confirmBtn,
      @NonNull EditText crashamtEt, @NonNull TextView crshLimitTv) {
    this.rootLayout = rootLayout;
    this.cashFreeTv = cashFreeTv;
    this.cashNoteTv = cashNoteTv;
    this.confirmBtn = confirmBtn;
    this.crashamtEt = crashamtEt;
    this.crshLimitTv = crshLimitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettlementRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attachment is done
    // separately. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_settlement_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementRunBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The lookup order decides which id is reported. For example, if crashamt_et and crsh_limit_tv
    // are both absent, the loop breaks at crashamt_et and only that id appears in the message.
    missingId: {
      id = R.id.cash_free_tv;
      TextView cashFreeTv = rootView.findViewById(id);
      if (cashFreeTv == null) {
        break missingId;
      }

      id = R.id.cash_note_tv;
      TextView cashNoteTv = rootView.findViewById(id);
      if (cashNoteTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.crashamt_et;
      EditText crashamtEt = rootView.findViewById(id);
      if (crashamtEt == null) {
        break missingId;
      }

      id = R.id.crsh_limit_tv;
      TextView crshLimitTv = rootView.findViewById(id);
      if (crshLimitTv == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new ActivitySettlementRunBinding((LinearLayout) rootView, cashFreeTv, cashNoteTv,
          confirmBtn, crashamtEt, crshLimitTv);
    }
    // Converts the last id tried into its resource name so the failure identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
