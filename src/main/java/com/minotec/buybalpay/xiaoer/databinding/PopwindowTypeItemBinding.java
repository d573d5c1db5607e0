/*
 * Binds the popwindow_type_item layout, holding three text views beneath a LinearLayout root. The
 * two inflate overloads funnel into bind. bind finds the three views by id, in the same order as
 * the constructor parameters, and wraps them with the root in final fields.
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

public final class PopwindowTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeAllTv;

  @NonNull
  public final TextView wuxiaoTv;

  @NonNull
  public final TextView youxiaoTv;

  private PopwindowTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView typeAllTv,
      @NonNull TextView wuxiaoTv, @NonNull TextView youxiaoTv) {
    this.rootView = rootView;
    this.typeAllTv = typeAllTv;
    this.wuxiaoTv = wuxiaoTv;
    this.youxiaoTv = youxiaoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, and with no
    // parent its XML layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTypeItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.type_all_tv;
      TextView typeAllTv = rootView.findViewById(id);
      if (typeAllTv == null) {
        break missingId;
      }

      id = R.id.wuxiao_tv;
      TextView wuxiaoTv = rootView.findViewById(id);
      if (wuxiaoTv == null) {
        break missingId;
      }

      id = R.id.youxiao_tv;
      TextView youxiaoTv = rootView.findViewById(id);
      if (youxiaoTv == null) {
        break missingId;
      }

      // Construction happens only here, after all three checks, so a returned binding never holds
      // a null field.
      return new PopwindowTypeItemBinding((LinearLayout) rootView, typeAllTv, wuxiaoTv, youxiaoTv);
    }
    // Reached only by a break from the block above. The root view's resources resolve the name, so
    // the message shows the resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
