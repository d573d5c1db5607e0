/*
 * Wraps the activity_cooperation layout, a LinearLayout root with one image view, in a typed
 * object; inflate creates the tree and bind checks for guangao_iv before building the binding.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityCooperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guangaoIv;

  private ActivityCooperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guangaoIv) {
    this.rootView = rootView;
    this.guangaoIv = guangaoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. The root is attached afterwards,
   * and only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guangao_iv;
      ImageView guangaoIv = rootView.findViewById(id);
      if (guangaoIv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even though
      // the image view was found.
      return new ActivityCooperationBinding((LinearLayout) rootView, guangaoIv);
    }
    // Only guangao_iv can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
