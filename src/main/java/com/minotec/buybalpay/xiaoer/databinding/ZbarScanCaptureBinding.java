/*
 * Binds the zbar_scan_capture layout, a RelativeLayout root, to twelve child views: three
 * RelativeLayouts, five ImageViews, one FrameLayout, two Buttons and one TextView. inflate creates
 * the view tree and optionally adds it to a parent, then bind looks up each child by id in a fixed
 * order and passes all twelve to the private constructor. Any missing child makes bind throw
 * instead of returning a partly filled binding, so callers can use every field without null
 * checks.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * Each public field is final and set once in the constructor, so a binding keeps the same views
 * for its lifetime and holds no other state.
 */
public final class ZbarScanCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout camerRl;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final ImageView captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  @NonNull
  public final ImageView captureMaskTop;

  @NonNull
  public final FrameLayout capturePreview;

  @NonNull
  public final Button captureRestartScan;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final Button captureScanResult;

  @NonNull
  public final TextView tiTv;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by id; a new
   * view has to be added in matching position in both places.
   */
  private ZbarScanCaptureBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout camerRl,
      @NonNull RelativeLayout captureContainer, @NonNull RelativeLayout captureCropView,
      @NonNull ImageView captureMaskBottom, @NonNull ImageView captureMaskLeft,
      @NonNull ImageView captureMaskRight, @NonNull ImageView captureMaskTop,
      @NonNull FrameLayout capturePreview, @NonNull Button captureRestartScan,
      @NonNull ImageView captureScanLine, @NonNull Button captureScanResult,
      @NonNull TextView tiTv) {
    this.rootView = rootView;
    this.camerRl = camerRl;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureRestartScan = captureRestartScan;
    this.captureScanLine = captureScanLine;
    this.captureScanResult = captureScanResult;
    this.tiTv = tiTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZbarScanCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZbarScanCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs, while
    // the parent only supplies layout parameters; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.zbar_scan_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZbarScanCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order below, so when several views are missing only the first in this
    // order is reported, and supplying it may expose the next.
    missingId: {
      id = R.id.camer_rl;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree passes; a view of another type throws ClassCastException at this assignment.
      RelativeLayout camerRl = rootView.findViewById(id);
      if (camerRl == null) {
        break missingId;
      }

      id = R.id.capture_container;
      RelativeLayout captureContainer = rootView.findViewById(id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = rootView.findViewById(id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_mask_bottom;
      ImageView captureMaskBottom = rootView.findViewById(id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_mask_left;
      ImageView captureMaskLeft = rootView.findViewById(id);
      if (captureMaskLeft == null) {
        break missingId;
      }

      id = R.id.capture_mask_right;
      ImageView captureMaskRight = rootView.findViewById(id);
      if (captureMaskRight == null) {
        break missingId;
      }

      id = R.id.capture_mask_top;
      ImageView captureMaskTop = rootView.findViewById(id);
      if (captureMaskTop == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      FrameLayout capturePreview = rootView.findViewById(id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_restart_scan;
      Button captureRestartScan = rootView.findViewById(id);
      if (captureRestartScan == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = rootView.findViewById(id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.capture_scan_result;
      Button captureScanResult = rootView.findViewById(id);
      if (captureScanResult == null) {
        break missingId;
      }

      id = R.id.ti_tv;
      TextView tiTv = rootView.findViewById(id);
      if (tiTv == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; any other root type throws
      // ClassCastException.
      return new ZbarScanCaptureBinding((RelativeLayout) rootView, camerRl, captureContainer,
          captureCropView, captureMaskBottom, captureMaskLeft, captureMaskRight, captureMaskTop,
          capturePreview, captureRestartScan, captureScanLine, captureScanResult, tiTv);
    }
    // Example: if capture_preview is missing, the seven views before it were found, id still holds
    // R.id.capture_preview, the message ends with a name like package:id/capture_preview, and the
    // last four views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
