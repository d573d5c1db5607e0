/*
 * Turns the activity_zxingscan layout into an object holding its root RelativeLayout, back image,
 * action bar and ZXingView scanner. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by ID under the root and throws if any is absent, so every public
 * field is non-null once an instance exists.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityZxingscanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBackIv;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ZXingView qrcodeZv;

  private ActivityZxingscanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBackIv, @NonNull RelativeLayout actionBar,
      @NonNull ZXingView qrcodeZv) {
    this.rootView = rootView;
    this.actionBackIv = actionBackIv;
    this.actionBar = actionBar;
    this.qrcodeZv = qrcodeZv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingscanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps attaching apart from the lookups in bind. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_zxingscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingscanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.action_back_iv;
      ImageView actionBackIv = rootView.findViewById(id);
      if (actionBackIv == null) {
        break missingId;
      }

      id = R.id.action_bar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.qrcode_zv;
      ZXingView qrcodeZv = rootView.findViewById(id);
      if (qrcodeZv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityZxingscanBinding((RelativeLayout) rootView, actionBackIv, actionBar,
          qrcodeZv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
