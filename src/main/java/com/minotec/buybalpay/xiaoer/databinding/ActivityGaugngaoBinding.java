/*
 * Binds the activity_gaugngao layout, a RelativeLayout root with an image view and a text view, so
 * callers get both as typed fields. inflate builds the tree and hands it to bind. bind finds the
 * image first and the text second, and throws on the first one that is absent. Otherwise it
 * returns a holder whose root is the RelativeLayout.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityGaugngaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gaugngaoIv;

  @NonNull
  public final TextView timeTv;

  private ActivityGaugngaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gaugngaoIv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.gaugngaoIv = gaugngaoIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaugngaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaugngaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. A true attachToParent with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_gaugngao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaugngaoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.gaugngao_iv;
      ImageView gaugngaoIv = (ImageView) rootView.findViewById(id);
      if (gaugngaoIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class raises ClassCastException here.
      return new ActivityGaugngaoBinding((RelativeLayout) rootView, gaugngaoIv, timeTv);
    }
    // If gaugngao_iv is missing, time_tv is never looked up and the message names only
    // gaugngao_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
