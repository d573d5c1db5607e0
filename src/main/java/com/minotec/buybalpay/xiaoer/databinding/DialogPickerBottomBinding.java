/*
 * Wraps the bottom picker dialog layout: three TextViews found as btn_dialog_cancel,
 * btn_dialog_sure and forever_dialog_sure, plus three LinearLayouts. inflate builds
 * dialog_picker_bottom and passes the root to bind. bind resolves five children by id and takes
 * lyDialog from the root itself. Any failed lookup ends in one NullPointerException that names the
 * first absent id, and no partial binding is returned.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class DialogPickerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogSure;

  @NonNull
  public final TextView foreverDialogSure;

  @NonNull
  public final LinearLayout lyDialog;

  @NonNull
  public final LinearLayout lyDialogChild;

  @NonNull
  public final LinearLayout lyDialogPicker;

  private DialogPickerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogCancel, @NonNull TextView btnDialogSure,
      @NonNull TextView foreverDialogSure, @NonNull LinearLayout lyDialog,
      @NonNull LinearLayout lyDialogChild, @NonNull LinearLayout lyDialogPicker) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogSure = btnDialogSure;
    this.foreverDialogSure = foreverDialogSure;
    this.lyDialog = lyDialog;
    this.lyDialogChild = lyDialogChild;
    this.lyDialogPicker = lyDialogPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params during inflation. Attaching happens below
    // and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picker_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBottomBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error: the three text views are checked first. If btn_dialog_sure
      // and ly_dialog_picker are both absent, the message names btn_dialog_sure.
      id = R.id.btn_dialog_cancel;
      TextView btnDialogCancel = (TextView) rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_sure;
      TextView btnDialogSure = (TextView) rootView.findViewById(id);
      if (btnDialogSure == null) {
        break missingId;
      }

      id = R.id.forever_dialog_sure;
      TextView foreverDialogSure = (TextView) rootView.findViewById(id);
      if (foreverDialogSure == null) {
        break missingId;
      }

      // lyDialog is the root cast to LinearLayout, not a lookup. It needs no null check and is the
      // same object getRoot returns.
      LinearLayout lyDialog = (LinearLayout) rootView;

      id = R.id.ly_dialog_child;
      LinearLayout lyDialogChild = (LinearLayout) rootView.findViewById(id);
      if (lyDialogChild == null) {
        break missingId;
      }

      id = R.id.ly_dialog_picker;
      LinearLayout lyDialogPicker = (LinearLayout) rootView.findViewById(id);
      if (lyDialogPicker == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. The root appears twice: once as the private
      // rootView and once as lyDialog.
      return new DialogPickerBottomBinding((LinearLayout) rootView, btnDialogCancel, btnDialogSure,
          foreverDialogSure, lyDialog, lyDialogChild, lyDialogPicker);
    }
    // Reached only through a break, so id is the id whose lookup returned null. Its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
