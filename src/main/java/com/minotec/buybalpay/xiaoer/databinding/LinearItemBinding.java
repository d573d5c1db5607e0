/*
 * Binds the linear_item tree, a LinearLayout holding an EditText and an ImageView, and exposes
 * each as a public final field. Both inflate overloads finish in bind. bind finds the EditText,
 * then the ImageView, and throws naming the first one absent.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class LinearItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are public and final, so callers read them directly and one binding refers to one
   * inflated tree for its whole life.
   */
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView scanBt;

  private LinearItemBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull ImageView scanBt) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.scanBt = scanBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below. Asking to attach with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.linear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code_edit;
      EditText codeEdit = (EditText) rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      // If code_edit is present but scan_bt is not, the break here leaves id as R.id.scan_bt, so
      // the message names scan_bt.
      id = R.id.scan_bt;
      ImageView scanBt = (ImageView) rootView.findViewById(id);
      if (scanBt == null) {
        break missingId;
      }

      return new LinearItemBinding((LinearLayout) rootView, codeEdit, scanBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
