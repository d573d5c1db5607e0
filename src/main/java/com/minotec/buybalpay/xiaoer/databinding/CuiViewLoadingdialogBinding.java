/*
 * Wraps the loading-dialog layout in typed fields. inflate builds the view tree from
 * cui_view_loadingdialog and hands its root to bind, which looks up the one required child image
 * and throws if it is absent. The root RelativeLayout is held twice: privately for getRoot and
 * publicly as bgLayout.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class CuiViewLoadingdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView loadingImage;

  private CuiViewLoadingdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiViewLoadingdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiViewLoadingdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view itself. A non-null parent
    // still supplies layout params, and the addView below does the attaching. So attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cui_view_loadingdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiViewLoadingdialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // bgLayout is the root itself, not a child found by id. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException before any lookup runs.
      RelativeLayout bgLayout = (RelativeLayout) rootView;

      id = R.id.loading_image;
      // findViewById searches the root and its descendants. If the view found under this id is not
      // an ImageView, the cast throws ClassCastException instead of the missing-view error below.
      ImageView loadingImage = (ImageView) rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      return new CuiViewLoadingdialogBinding((RelativeLayout) rootView, bgLayout, loadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
