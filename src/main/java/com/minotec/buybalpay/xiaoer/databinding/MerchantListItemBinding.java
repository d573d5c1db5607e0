/*
 * Binds the merchant_list_item tree: a LinearLayout root with two TextViews and an ImageView. bind
 * looks them up in a fixed order, merName_tv, refuse_iv, then state_tv, and throws naming the
 * first one not found. Otherwise it wraps all three with the root.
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

public final class MerchantListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merNameTv;

  @NonNull
  public final ImageView refuseIv;

  @NonNull
  public final TextView stateTv;

  private MerchantListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView merNameTv,
      @NonNull ImageView refuseIv, @NonNull TextView stateTv) {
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
  public static MerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below. Asking to attach with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.merchant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Example: with merName_tv found but refuse_iv and state_tv both absent, the break at
      // refuse_iv leaves id as R.id.refuse_iv. This lookup never runs, and the message names
      // refuse_iv.
      id = R.id.state_tv;
      TextView stateTv = (TextView) rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      return new MerchantListItemBinding((LinearLayout) rootView, merNameTv, refuseIv, stateTv);
    }
    // Turns the id into its full resource name for the message. An id the resources do not know
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
