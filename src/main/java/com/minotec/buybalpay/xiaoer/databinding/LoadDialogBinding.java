/*
 * Binds the load_dialog tree: a LinearLayout root holding an ImageView and a TextView. bind looks
 * up the image, then the text, throwing with the name of the first one absent. Only after both are
 * found does it take viewDialog from the root, so viewDialog and getRoot return the same object.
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

public final class LoadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadGif;

  @NonNull
  public final TextView loadingStateTv;

  /**
   * Same object as rootView, not a separate child; bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout viewDialog;

  private LoadDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadGif,
      @NonNull TextView loadingStateTv, @NonNull LinearLayout viewDialog) {
    this.rootView = rootView;
    this.loadGif = loadGif;
    this.loadingStateTv = loadingStateTv;
    this.viewDialog = viewDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below. Asking to attach with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.load_gif;
      ImageView loadGif = (ImageView) rootView.findViewById(id);
      if (loadGif == null) {
        break missingId;
      }

      id = R.id.loading_state_tv;
      TextView loadingStateTv = (TextView) rootView.findViewById(id);
      if (loadingStateTv == null) {
        break missingId;
      }

      // This cast follows both lookups, so a root that is not a LinearLayout is detected only
      // after the children are found, as a ClassCastException.
      LinearLayout viewDialog = (LinearLayout) rootView;

      return new LoadDialogBinding((LinearLayout) rootView, loadGif, loadingStateTv, viewDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
