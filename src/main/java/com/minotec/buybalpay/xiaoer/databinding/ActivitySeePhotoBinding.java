/*
 * Binds the activity_see_photo layout into final fields: two Buttons, two TextViews, an ImageView
 * and the root, which is held twice. inflate builds the tree and passes its root to bind. bind
 * finds five views by id and takes one field straight from the root. A missing id produces a
 * NullPointerException that names it, so no partly filled binding is ever returned.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivitySeePhotoBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmUploadBt;

  @NonNull
  public final TextView miaoshuTv;

  @NonNull
  public final Button restartPhotoBt;

  /**
   * Filled from the root itself in bind, not found by id, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootViewLl;

  @NonNull
  public final ImageView seeImg;

  @NonNull
  public final TextView tipsTv;

  private ActivitySeePhotoBinding(@NonNull LinearLayout rootView, @NonNull Button confirmUploadBt,
      @NonNull TextView miaoshuTv, @NonNull Button restartPhotoBt,
      @NonNull LinearLayout rootViewLl, @NonNull ImageView seeImg, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.confirmUploadBt = confirmUploadBt;
    this.miaoshuTv = miaoshuTv;
    this.restartPhotoBt = restartPhotoBt;
    this.rootViewLl = rootViewLl;
    this.seeImg = seeImg;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent supplies only layout params. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_see_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeePhotoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // The order is confirm_upload_bt, miaoshu_tv, restart_photo_bt, then see_img and tips_tv. If
    // miaoshu_tv and see_img are both absent, miaoshu_tv is reported.
    missingId: {
      id = R.id.confirm_upload_bt;
      Button confirmUploadBt = rootView.findViewById(id);
      if (confirmUploadBt == null) {
        break missingId;
      }

      id = R.id.miaoshu_tv;
      TextView miaoshuTv = rootView.findViewById(id);
      if (miaoshuTv == null) {
        break missingId;
      }

      id = R.id.restart_photo_bt;
      Button restartPhotoBt = rootView.findViewById(id);
      if (restartPhotoBt == null) {
        break missingId;
      }

      // This step sits between lookups and has no null check, because it is the root itself. If
      // the root is not a LinearLayout, the cast throws ClassCastException here, before see_img
      // and tips_tv are searched.
      LinearLayout rootViewLl = (LinearLayout) rootView;

      id = R.id.see_img;
      ImageView seeImg = rootView.findViewById(id);
      if (seeImg == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // rootView and rootViewLl both receive the same root object.
      return new ActivitySeePhotoBinding((LinearLayout) rootView, confirmUploadBt, miaoshuTv,
          restartPhotoBt, rootViewLl, seeImg, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
