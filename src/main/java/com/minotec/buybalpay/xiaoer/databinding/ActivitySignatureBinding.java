/*
 * Binds the signature layout: a WebView, a button and a progress bar under a root LinearLayout.
 * inflate produces the tree and passes it to bind. bind checks the three ids in order and returns
 * a fully filled instance or throws on the first one missing. This means holders of an instance
 * never see a null view field.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * 签名页面
   */
  @NonNull
  public final WebView allWebview;

  @NonNull
  public final Button signatureBt;

  @NonNull
  public final ProgressBar webprogressPb;

  /**
   * Private so that instances come only from bind after every view has been found.
   */
  private ActivitySignatureBinding(@NonNull LinearLayout rootLayout, @NonNull WebView allWebview,
      @NonNull Button signatureBt, @NonNull ProgressBar webprogressPb) {
    this.rootLayout = rootLayout;
    this.allWebview = allWebview;
    this.signatureBt = signatureBt;
    this.webprogressPb = webprogressPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the tree is returned detached unless attachToParent is set. In
    // that case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checks all_webview, then signature_bt, then webprogress_pb. The first null breaks out of the
    // block, leaving its id for the error.
    missingId: {
      id = R.id.all_webview;
      WebView allWebview = rootView.findViewById(id);
      if (allWebview == null) {
        break missingId;
      }

      id = R.id.signature_bt;
      Button signatureBt = rootView.findViewById(id);
      if (signatureBt == null) {
        break missingId;
      }

      id = R.id.webprogress_pb;
      ProgressBar webprogressPb = rootView.findViewById(id);
      if (webprogressPb == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root
      // element has another type.
      return new ActivitySignatureBinding((LinearLayout) rootView, allWebview, signatureBt,
          webprogressPb);
    }
    // Only reachable through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
