/*
 * Wraps the face_line_item layout: a LinearLayout root holding an EditText, an ImageView and a
 * TextView. inflate builds the tree and calls bind. bind checks code_edit, scan_bt and title_tv in
 * that order, and either returns a binding with all three or throws naming the first absent id.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class FaceLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView scanBt;

  @NonNull
  public final TextView titleTv;

  private FaceLineItemBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull ImageView scanBt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.scanBt = scanBt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The view is added to it below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.face_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceLineItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast requires the view under code_edit to be an EditText. One of another type throws
      // ClassCastException rather than the missing-view error.
      id = R.id.code_edit;
      EditText codeEdit = (EditText) rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.scan_bt;
      ImageView scanBt = (ImageView) rootView.findViewById(id);
      if (scanBt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new FaceLineItemBinding((LinearLayout) rootView, codeEdit, scanBt, titleTv);
    }
    // id is the id of the lookup that returned null. For example, with scan_bt absent, the message
    // ends in the resource name for scan_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
