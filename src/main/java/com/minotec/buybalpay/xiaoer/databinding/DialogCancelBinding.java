/*
 * Wraps the cancel-dialog layout, a LinearLayout root holding two ImageViews and three TextViews,
 * in public final fields. Either inflate overload builds dialog_cancel, optionally adds it to a
 * parent, and passes the root to bind. bind finds each child by id in a fixed order and builds the
 * object only when all five are found. The fields are final, so a binding keeps the same views for
 * its whole life.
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

public final class DialogCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHengxian;

  @NonNull
  public final ImageView ivHengxian2;

  @NonNull
  public final TextView tvDialogButton;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogCancelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHengxian,
      @NonNull ImageView ivHengxian2, @NonNull TextView tvDialogButton,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivHengxian = ivHengxian;
    this.ivHengxian2 = ivHengxian2;
    this.tvDialogButton = tvDialogButton;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the return value as the inflated
    // root rather than the parent. bind relies on that to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and the first null leaves the block, so the error names only
      // the first absent view. For example, with both iv_hengxian2 and tv_dialog_title absent, the
      // message names iv_hengxian2.
      id = R.id.iv_hengxian;
      ImageView ivHengxian = (ImageView) rootView.findViewById(id);
      if (ivHengxian == null) {
        break missingId;
      }

      id = R.id.iv_hengxian2;
      ImageView ivHengxian2 = (ImageView) rootView.findViewById(id);
      if (ivHengxian2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_button;
      TextView tvDialogButton = (TextView) rootView.findViewById(id);
      if (tvDialogButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = (TextView) rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root is cast again for the
      // private rootView field.
      return new DialogCancelBinding((LinearLayout) rootView, ivHengxian, ivHengxian2,
          tvDialogButton, tvDialogContent, tvDialogTitle);
    }
    // id still holds the id that just failed. getResourceName turns it into the package:type/entry
    // form used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
