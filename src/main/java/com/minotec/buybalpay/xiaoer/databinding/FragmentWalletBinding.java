/*
 * Binds the fragment_wallet layout. inflate builds the tree, and bind looks up four required text
 * views by id, in a fixed order. The private constructor then stores them with the root cast to
 * LinearLayout. Callers read the public fields and attach the view from getRoot. A missing view
 * stops construction with a NullPointerException naming the first absent id.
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

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cumulativeFrTv;

  @NonNull
  public final TextView jsAmountTv;

  @NonNull
  public final TextView mySettlementTv;

  @NonNull
  public final TextView waitAmountTv;

  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView cumulativeFrTv,
      @NonNull TextView jsAmountTv, @NonNull TextView mySettlementTv,
      @NonNull TextView waitAmountTv) {
    this.rootView = rootView;
    this.cumulativeFrTv = cumulativeFrTv;
    this.jsAmountTv = jsAmountTv;
    this.mySettlementTv = mySettlementTv;
    this.waitAmountTv = waitAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent shape the root's layout
    // params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cumulative_fr_tv;
      // findViewById searches the root and all its descendants, so a matching id on the root
      // itself would also pass this check.
      TextView cumulativeFrTv = rootView.findViewById(id);
      if (cumulativeFrTv == null) {
        break missingId;
      }

      id = R.id.js_amount_tv;
      TextView jsAmountTv = rootView.findViewById(id);
      if (jsAmountTv == null) {
        break missingId;
      }

      id = R.id.my_settlement_tv;
      TextView mySettlementTv = rootView.findViewById(id);
      if (mySettlementTv == null) {
        break missingId;
      }

      id = R.id.wait_amount_tv;
      TextView waitAmountTv = rootView.findViewById(id);
      if (waitAmountTv == null) {
        break missingId;
      }

      return new FragmentWalletBinding((LinearLayout) rootView, cumulativeFrTv, jsAmountTv,
          mySettlementTv, waitAmountTv);
    }
    // Runs only after a break, with id set to the lookup that returned null. For example, id is
    // wait_amount_tv when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
