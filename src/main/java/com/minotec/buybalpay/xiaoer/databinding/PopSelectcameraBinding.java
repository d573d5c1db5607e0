/*
 * Binds the pop_selectcamera layout, whose three rows are themselves LinearLayouts nested in a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind. bind collects the
 * three rows by id and returns a holder with final fields, and getRoot gives the view to add to a
 * parent.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class PopSelectcameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout slecttCamaraLl;

  @NonNull
  public final LinearLayout slecttCancelLl;

  @NonNull
  public final LinearLayout slecttXiangceLl;

  private PopSelectcameraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout slecttCamaraLl, @NonNull LinearLayout slecttCancelLl,
      @NonNull LinearLayout slecttXiangceLl) {
    this.rootView = rootView;
    this.slecttCamaraLl = slecttCamaraLl;
    this.slecttCancelLl = slecttCancelLl;
    this.slecttXiangceLl = slecttXiangceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectcameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectcameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes become real layout parameters.
    // Attachment happens separately, so this method returns the inflated root whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.pop_selectcamera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectcameraBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Every child here is a LinearLayout, so a row in the XML changed to another view class under
    // the same id surfaces as ClassCastException at the assignment, while a missing id reaches the
    // throw below.
    missingId: {
      id = R.id.slectt_camara_ll;
      LinearLayout slecttCamaraLl = rootView.findViewById(id);
      if (slecttCamaraLl == null) {
        break missingId;
      }

      id = R.id.slectt_cancel_ll;
      LinearLayout slecttCancelLl = rootView.findViewById(id);
      if (slecttCancelLl == null) {
        break missingId;
      }

      id = R.id.slectt_xiangce_ll;
      LinearLayout slecttXiangceLl = rootView.findViewById(id);
      if (slecttXiangceLl == null) {
        break missingId;
      }

      return new PopSelectcameraBinding((LinearLayout) rootView, slecttCamaraLl, slecttCancelLl,
          slecttXiangceLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
