/*
 * Provides typed access to the activity_expanduserdetail layout, a LinearLayout root with a list
 * view and a text view. The inflate overloads create the tree and hand it to bind, which finds
 * both ids in order and throws on the first one missing.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityExpanduserdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView expadfdetailLv;

  @NonNull
  public final TextView fenxiTv;

  /**
   * Reached only from bind once both child views are found, so neither field is ever null.
   */
  private ActivityExpanduserdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView expadfdetailLv, @NonNull TextView fenxiTv) {
    this.rootView = rootView;
    this.expadfdetailLv = expadfdetailLv;
    this.fenxiTv = fenxiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpanduserdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpanduserdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_expanduserdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpanduserdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expadfdetail_lv;
      ListView expadfdetailLv = rootView.findViewById(id);
      if (expadfdetailLv == null) {
        break missingId;
      }

      id = R.id.fenxi_tv;
      TextView fenxiTv = rootView.findViewById(id);
      if (fenxiTv == null) {
        break missingId;
      }

      return new ActivityExpanduserdetailBinding((LinearLayout) rootView, expadfdetailLv, fenxiTv);
    }
    // With expadfdetail_lv missing, the message names it even if fenxi_tv is also absent, since
    // the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
