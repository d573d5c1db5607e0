/*
 * Binds the views of the activity_camara layout to typed final fields: a LinearLayout root holding
 * a camera surface, a capture button, a title bar and a left action-bar area. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or call bind
 * on a view they have already inflated. bind looks up each required id in turn and builds the
 * object only when all four are found.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.view.CameraSurfaceView;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityCamaraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBarLeft;

  @NonNull
  public final CameraSurfaceView cameraSurfaceView;

  @NonNull
  public final ImageView takeBtn;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityCamaraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionBarLeft, @NonNull CameraSurfaceView cameraSurfaceView,
      @NonNull ImageView takeBtn, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.actionBarLeft = actionBarLeft;
    this.cameraSurfaceView = cameraSurfaceView;
    this.takeBtn = takeBtn;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachRoot false so parent only supplies layout parameters, then adds the root
   * itself when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCamaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamaraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_left;
      LinearLayout actionBarLeft = rootView.findViewById(id);
      if (actionBarLeft == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      CameraSurfaceView cameraSurfaceView = rootView.findViewById(id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.take_btn;
      ImageView takeBtn = rootView.findViewById(id);
      if (takeBtn == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the root of this layout, or another
      // LinearLayout that contains these ids.
      return new ActivityCamaraBinding((LinearLayout) rootView, actionBarLeft, cameraSurfaceView,
          takeBtn, titleRl);
    }
    // Example: if action_bar_left and camera_surface_view are found but take_btn is not, id still
    // holds R.id.take_btn, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
