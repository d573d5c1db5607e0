/*
 * Wraps the fragment_cashcounter layout, exposing its LinearLayout root and the single
 * RecyclerView with id cashcounter_rcv. inflate builds the tree and bind checks for that one
 * child, so a layout without it fails at bind time rather than at first use.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class FragmentCashcounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cashcounterRcv;

  private FragmentCashcounterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cashcounterRcv) {
    this.rootView = rootView;
    this.cashcounterRcv = cashcounterRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashcounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the inflater still reads layout parameters from parent. The root is
   * attached only by the explicit addView call, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentCashcounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cashcounter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashcounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cashcounter_rcv;
      RecyclerView cashcounterRcv = rootView.findViewById(id);
      if (cashcounterRcv == null) {
        break missingId;
      }

      // Only reached when the RecyclerView was found. The root itself must be a LinearLayout for
      // this cast to succeed.
      return new FragmentCashcounterBinding((LinearLayout) rootView, cashcounterRcv);
    }
    // The exception text ends with the entry name, for example id/cashcounter_rcv, recovered from
    // the int id through the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
