/*
 * Binds the layout_loadapk tree: a LinearLayout root with a ProgressBar and a TextView. inflate
 * builds the tree and defers to bind. bind looks the two children up in order, progress bar first,
 * and throws naming the first one absent.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class LayoutLoadapkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downPb;

  @NonNull
  public final TextView tv;

  private LayoutLoadapkBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar downPb,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.downPb = downPb;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadapkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadapkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below. Asking to attach with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_loadapk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadapkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.down_pb;
      ProgressBar downPb = (ProgressBar) rootView.findViewById(id);
      if (downPb == null) {
        break missingId;
      }

      // This runs only once the progress bar is found, so when both views are absent the message
      // names down_pb.
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException after
      // both lookups succeed.
      return new LayoutLoadapkBinding((LinearLayout) rootView, downPb, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
