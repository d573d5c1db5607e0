/*
 * Wraps the activty_profitdetail layout: a LinearLayout root holding a RelativeLayout, a Button,
 * an ImageView and a ListView, each kept in a public final field. inflate builds the tree from the
 * layout resource and defers to bind. bind resolves the four children by ID in a fixed order and
 * builds the object only when all are found; otherwise it throws, naming the first missing ID.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivtyProfitdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allRl;

  @NonNull
  public final Button ihaveupTv;

  @NonNull
  public final ImageView lineTv;

  @NonNull
  public final ListView profitdetailLv;

  private ActivtyProfitdetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allRl, @NonNull Button ihaveupTv, @NonNull ImageView lineTv,
      @NonNull ListView profitdetailLv) {
    this.rootView = rootView;
    this.allRl = allRl;
    this.ihaveupTv = ihaveupTv;
    this.lineTv = lineTv;
    this.profitdetailLv = profitdetailLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyProfitdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyProfitdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activty_profitdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyProfitdetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. If all_rl is found but ihaveup_tv is not, id still holds
    // R.id.ihaveup_tv at the break and line_tv is never searched.
    missingId: {
      id = R.id.all_rl;
      RelativeLayout allRl = rootView.findViewById(id);
      if (allRl == null) {
        break missingId;
      }

      id = R.id.ihaveup_tv;
      Button ihaveupTv = rootView.findViewById(id);
      if (ihaveupTv == null) {
        break missingId;
      }

      id = R.id.line_tv;
      ImageView lineTv = rootView.findViewById(id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.profitdetail_lv;
      ListView profitdetailLv = rootView.findViewById(id);
      if (profitdetailLv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivtyProfitdetailBinding((LinearLayout) rootView, allRl, ihaveupTv, lineTv,
          profitdetailLv);
    }
    // The message carries the full resource name of the missing ID rather than its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
