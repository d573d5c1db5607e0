/*
 * Wraps the feedback screen's layout, a LinearLayout root holding three TextViews, so callers
 * reach those views through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree from activity_feedback and hands it to bind, which finds each child by ID
 * once and stores it in the immutable holder. bind can also be called directly on a view tree that
 * was inflated elsewhere.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyAddressNum;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView tipsTv;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyAddressNum, @NonNull TextView phoneNum, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.companyAddressNum = companyAddressNum;
    this.phoneNum = phoneNum;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // left to the branch below. attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.company_address_num;
      TextView companyAddressNum = (TextView) rootView.findViewById(id);
      if (companyAddressNum == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = (TextView) rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = (TextView) rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, companyAddressNum, phoneNum,
          tipsTv);
    }
    // For example, if phone_num is absent, id still holds R.id.phone_num here and the message
    // names it, and tips_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
