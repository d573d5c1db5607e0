/*
 * Binds the jpush_webview_layout tree, whose root is a FullScreenView from the JPush UI library.
 * It exposes a WebView, a back ImageButton, an ImageView, a title-bar RelativeLayout and a title
 * TextView. bind checks the five children in a fixed order and stops at the first one missing, so
 * the exception names only that one. actionbarLayoutId is not looked up but taken from the root.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.ui.FullScreenView;

import com.minotec.buybalpay.xiaoer.R;

public final class JpushWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FullScreenView rootView;

  /**
   * Same object as rootView; bind fills both from the one root cast.
   */
  @NonNull
  public final FullScreenView actionbarLayoutId;

  @NonNull
  public final WebView fullWebView;

  @NonNull
  public final ImageButton imgRichpushBtnBack;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout rlRichpushTitleBar;

  @NonNull
  public final TextView tvRichpushTitle;

  private JpushWebviewLayoutBinding(@NonNull FullScreenView rootView,
      @NonNull FullScreenView actionbarLayoutId, @NonNull WebView fullWebView,
      @NonNull ImageButton imgRichpushBtnBack, @NonNull ImageView imgView,
      @NonNull RelativeLayout rlRichpushTitleBar, @NonNull TextView tvRichpushTitle) {
    this.rootView = rootView;
    this.actionbarLayoutId = actionbarLayoutId;
    this.fullWebView = fullWebView;
    this.imgRichpushBtnBack = imgRichpushBtnBack;
    this.imgView = imgView;
    this.rlRichpushTitleBar = rlRichpushTitleBar;
    this.tvRichpushTitle = tvRichpushTitle;
  }

  @Override
  @NonNull
  public FullScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params. With attachToParent true
    // and a null parent, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.jpush_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushWebviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FullScreenView throws
      // ClassCastException instead of the missing-view exception.
      FullScreenView actionbarLayoutId = (FullScreenView) rootView;

      id = R.id.fullWebView;
      WebView fullWebView = (WebView) rootView.findViewById(id);
      if (fullWebView == null) {
        break missingId;
      }

      id = R.id.imgRichpushBtnBack;
      ImageButton imgRichpushBtnBack = (ImageButton) rootView.findViewById(id);
      if (imgRichpushBtnBack == null) {
        break missingId;
      }

      // Example: if imgView and rlRichpushTitleBar are both absent, id holds R.id.imgView when the
      // break runs here. The message names imgView, and the title-bar check never runs.
      id = R.id.imgView;
      ImageView imgView = (ImageView) rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.rlRichpushTitleBar;
      RelativeLayout rlRichpushTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlRichpushTitleBar == null) {
        break missingId;
      }

      id = R.id.tvRichpushTitle;
      TextView tvRichpushTitle = (TextView) rootView.findViewById(id);
      if (tvRichpushTitle == null) {
        break missingId;
      }

      return new JpushWebviewLayoutBinding((FullScreenView) rootView, actionbarLayoutId, fullWebView,
          imgRichpushBtnBack, imgView, rlRichpushTitleBar, tvRichpushTitle);
    }
    // Turns the id into its resource name for the message. An id the resources do not know throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
