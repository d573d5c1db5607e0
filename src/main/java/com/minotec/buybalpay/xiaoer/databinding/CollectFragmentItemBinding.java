/*
 * Wraps the collect_fragment_item layout: a LinearLayout root holding four TextViews and an
 * ImageView, exposed as public final fields. inflate turns the resource into views and passes the
 * root to bind. bind finds the five children by ID one after another and returns a binding only
 * when all exist. The first lookup that returns null ends the search, and a NullPointerException
 * naming that ID is thrown.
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

public final class CollectFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oprateAmtTv;

  @NonNull
  public final TextView opratePhoneTv;

  @NonNull
  public final TextView oprateTimeTv;

  @NonNull
  public final TextView oprateTypeTv;

  @NonNull
  public final ImageView typeiconIv;

  private CollectFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oprateAmtTv, @NonNull TextView opratePhoneTv,
      @NonNull TextView oprateTimeTv, @NonNull TextView oprateTypeTv,
      @NonNull ImageView typeiconIv) {
    this.rootView = rootView;
    this.oprateAmtTv = oprateAmtTv;
    this.opratePhoneTv = opratePhoneTv;
    this.oprateTimeTv = oprateTimeTv;
    this.oprateTypeTv = oprateTypeTv;
    this.typeiconIv = typeiconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand below. Inflating with attach set
    // to true returns the parent, so this way bind receives the layout root itself.
    View root = inflater.inflate(R.layout.collect_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectFragmentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Search order is oprate_amt_tv, oprate_phone_tv, oprate_time_tv, oprate_type_tv, typeicon_iv.
    // A missing oprate_time_tv is reported even if typeicon_iv is also absent.
    missingId: {
      id = R.id.oprate_amt_tv;
      TextView oprateAmtTv = rootView.findViewById(id);
      if (oprateAmtTv == null) {
        break missingId;
      }

      id = R.id.oprate_phone_tv;
      TextView opratePhoneTv = rootView.findViewById(id);
      if (opratePhoneTv == null) {
        break missingId;
      }

      id = R.id.oprate_time_tv;
      TextView oprateTimeTv = rootView.findViewById(id);
      if (oprateTimeTv == null) {
        break missingId;
      }

      id = R.id.oprate_type_tv;
      TextView oprateTypeTv = rootView.findViewById(id);
      if (oprateTypeTv == null) {
        break missingId;
      }

      id = R.id.typeicon_iv;
      ImageView typeiconIv = rootView.findViewById(id);
      if (typeiconIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CollectFragmentItemBinding((LinearLayout) rootView, oprateAmtTv, opratePhoneTv,
          oprateTimeTv, oprateTypeTv, typeiconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
