/*
 * Holds typed references to five required views of an inflated activity_my_merchant tree: three
 * TextViews, a LinearLayout and a MyMarqueenTextView. inflate creates the tree from the layout and
 * passes it to bind, or a caller binds a tree it already has. bind looks up the five views in
 * field order. It returns a binding only when all are present, and otherwise throws, naming the
 * first missing ID. The references are final and tied to that one tree.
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

import com.minotec.buybalpay.weight.MyMarqueenTextView;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityMyMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final TextView directTv;

  @NonNull
  public final TextView indirectTv;

  @NonNull
  public final LinearLayout staffLine;

  /**
   * Declared as the custom MyMarqueenTextView type, so the view under tips_tv must be of that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final MyMarqueenTextView tipsTv;

  private ActivityMyMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentLevel, @NonNull TextView directTv, @NonNull TextView indirectTv,
      @NonNull LinearLayout staffLine, @NonNull MyMarqueenTextView tipsTv) {
    this.rootView = rootView;
    this.currentLevel = currentLevel;
    this.directTv = directTv;
    this.indirectTv = indirectTv;
    this.staffLine = staffLine;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root matching layout params without attaching it;
    // the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_my_merchant, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMerchantBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error message.
    int id;
    missingId: {
      // The checks stop at the first null. For example, with current_level present but direct_tv
      // and staff_line absent, the message names direct_tv, and staff_line is never looked up.
      TextView currentLevel = (TextView) rootView.findViewById(R.id.current_level);
      if (currentLevel == null) {
        id = R.id.current_level;
        break missingId;
      }

      TextView directTv = (TextView) rootView.findViewById(R.id.direct_tv);
      if (directTv == null) {
        id = R.id.direct_tv;
        break missingId;
      }

      TextView indirectTv = (TextView) rootView.findViewById(R.id.indirect_tv);
      if (indirectTv == null) {
        id = R.id.indirect_tv;
        break missingId;
      }

      // staffLine is held as a LinearLayout, so the view under staff_line must be a LinearLayout
      // or this cast throws a ClassCastException.
      LinearLayout staffLine = (LinearLayout) rootView.findViewById(R.id.staff_line);
      if (staffLine == null) {
        id = R.id.staff_line;
        break missingId;
      }

      // The fifth and last check; a plain TextView under tips_tv would fail this cast instead of
      // reaching the null check.
      MyMarqueenTextView tipsTv = (MyMarqueenTextView) rootView.findViewById(R.id.tips_tv);
      if (tipsTv == null) {
        id = R.id.tips_tv;
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ActivityMyMerchantBinding((LinearLayout) rootView, currentLevel, directTv,
          indirectTv, staffLine, tipsTv);
    }
    // Reached only via a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
