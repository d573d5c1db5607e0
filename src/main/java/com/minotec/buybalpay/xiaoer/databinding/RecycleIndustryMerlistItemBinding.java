/*
 * Binds recycle_industry_merlist_item: two TextViews and an ImageView under a LinearLayout root.
 * inflate produces the tree and delegates to bind, which resolves the three IDs once so later
 * updates skip findViewById.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class RecycleIndustryMerlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merNameTv;

  @NonNull
  public final ImageView refuseIv;

  @NonNull
  public final TextView stateTv;

  private RecycleIndustryMerlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merNameTv, @NonNull ImageView refuseIv, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.merNameTv = merNameTv;
    this.refuseIv = refuseIv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleIndustryMerlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleIndustryMerlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root itself rather than the parent.
    // bind therefore always receives this layout's own root.
    View root = inflater.inflate(R.layout.recycle_industry_merlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleIndustryMerlistItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A missing refuse_iv, for example, leaves it at
    // R.id.refuse_iv and skips state_tv.
    missingId: {
      id = R.id.merName_tv;
      TextView merNameTv = (TextView) rootView.findViewById(id);
      if (merNameTv == null) {
        break missingId;
      }

      id = R.id.refuse_iv;
      ImageView refuseIv = (ImageView) rootView.findViewById(id);
      if (refuseIv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = (TextView) rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      // Constructor arguments follow lookup order, and all three references are non-null when it
      // runs.
      return new RecycleIndustryMerlistItemBinding((LinearLayout) rootView, merNameTv, refuseIv,
          stateTv);
    }
    // This path runs only after a break, and the resource name lets the message show which ID the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
