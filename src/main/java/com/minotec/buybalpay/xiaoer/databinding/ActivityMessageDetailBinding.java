/*
 * Holds typed references to the four TextViews of an inflated activity_message_detail tree.
 * inflate builds the tree from the layout and passes it to bind, or callers bind a tree they
 * already have. bind finds the four views in a fixed order and either returns a binding holding
 * all of them or throws, naming the first absent ID. Once built, the binding's references do not
 * change.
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

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView gaiyaoTvTv;

  @NonNull
  public final TextView realDetailTv;

  @NonNull
  public final TextView timeTv;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView detailTv,
      @NonNull TextView gaiyaoTvTv, @NonNull TextView realDetailTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.detailTv = detailTv;
    this.gaiyaoTvTv = gaiyaoTvTv;
    this.realDetailTv = realDetailTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets the root take layout params from
    // that parent without being attached yet.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error message.
    int id;
    missingId: {
      // All four lookups must succeed. If detail_tv is missing, the lookups stop here and the
      // other three are never searched for.
      TextView detailTv = (TextView) rootView.findViewById(R.id.detail_tv);
      if (detailTv == null) {
        id = R.id.detail_tv;
        break missingId;
      }

      TextView gaiyaoTvTv = (TextView) rootView.findViewById(R.id.gaiyao_tv_tv);
      if (gaiyaoTvTv == null) {
        id = R.id.gaiyao_tv_tv;
        break missingId;
      }

      // For example, if detail_tv and gaiyao_tv_tv are found but real_detail_tv is absent, id
      // becomes R.id.real_detail_tv and time_tv is not looked up.
      TextView realDetailTv = (TextView) rootView.findViewById(R.id.real_detail_tv);
      if (realDetailTv == null) {
        id = R.id.real_detail_tv;
        break missingId;
      }

      TextView timeTv = (TextView) rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        id = R.id.time_tv;
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type throws a
      // ClassCastException here.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, detailTv, gaiyaoTvTv,
          realDetailTv, timeTv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
