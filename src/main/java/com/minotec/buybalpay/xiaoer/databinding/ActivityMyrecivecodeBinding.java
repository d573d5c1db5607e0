/*
 * Holds a typed reference to the single required ImageView of an inflated activity_myrecivecode
 * tree, together with its LinearLayout root. inflate builds the tree and hands it to bind, and
 * bind can also wrap an existing tree. bind throws if the ImageView is absent.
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

public final class ActivityMyrecivecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bitmapCode;

  private ActivityMyrecivecodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bitmapCode) {
    this.rootView = rootView;
    this.bitmapCode = bitmapCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyrecivecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyrecivecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching waits for the flag check, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_myrecivecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyrecivecodeBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error message.
    int id;
    missingId: {
      // The ID name ends in an underscore, so the lookup must use R.id.bitmap_code_ exactly. A
      // view of another class under that ID throws a ClassCastException here.
      ImageView bitmapCode = (ImageView) rootView.findViewById(R.id.bitmap_code_);
      if (bitmapCode == null) {
        id = R.id.bitmap_code_;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyrecivecodeBinding((LinearLayout) rootView, bitmapCode);
    }
    // Only reachable when the one lookup returned null, so the message always names bitmap_code_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
