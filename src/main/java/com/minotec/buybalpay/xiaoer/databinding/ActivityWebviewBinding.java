/*
 * Gives typed access to a WebView and a ProgressBar under the LinearLayout root of the
 * activity_webview layout. inflate creates the tree and calls bind, which finds both children by
 * ID and throws with the first missing resource name if either is absent.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView allWebview;

  @NonNull
  public final ProgressBar webprogressPb;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView allWebview,
      @NonNull ProgressBar webprogressPb) {
    this.rootView = rootView;
    this.allWebview = allWebview;
    this.webprogressPb = webprogressPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only supplies layout parameters, and it must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // all_webview is checked before webprogress_pb, so if both are missing the message names
    // all_webview.
    missingId: {
      id = R.id.all_webview;
      WebView allWebview = rootView.findViewById(id);
      if (allWebview == null) {
        break missingId;
      }

      id = R.id.webprogress_pb;
      ProgressBar webprogressPb = rootView.findViewById(id);
      if (webprogressPb == null) {
        break missingId;
      }

      // Requires the top-level view to be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, allWebview, webprogressPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
