/*
 * Binds the activity_renzhengdetail layout's root and five views into final fields, so code can
 * reach them without repeated lookups. inflate builds the view tree and passes its root to bind,
 * which finds each view by id in a fixed order. If any view is missing, bind throws a
 * NullPointerException naming the first absent id, instead of returning a partly filled binding.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * 认证详情页面
 */
public final class ActivityRenzhengdetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBt;

  @NonNull
  public final ImageView erweimaIv;

  /**
   * A LinearLayout found by the id erweima_view inside the root. It is a separate view from
   * rootView, and the erweima_iv ImageView is looked up independently of it.
   */
  @NonNull
  public final LinearLayout erweimaView;

  /**
   * Needs the androidx RecyclerView library at runtime, and the view at mchntinfo_rcy must be a
   * RecyclerView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView mchntinfoRcy;

  @NonNull
  public final TextView tipsTv;

  private ActivityRenzhengdetailBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBt,
      @NonNull ImageView erweimaIv, @NonNull LinearLayout erweimaView,
      @NonNull RecyclerView mchntinfoRcy, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.confirmBt = confirmBt;
    this.erweimaIv = erweimaIv;
    this.erweimaView = erweimaView;
    this.mchntinfoRcy = mchntinfoRcy;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenzhengdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenzhengdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; a non-null parent only supplies layout
    // params. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_renzhengdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenzhengdetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in a fixed order: confirm_bt, erweima_iv, erweima_view, mchntinfo_rcy, tips_tv.
    // If confirm_bt and tips_tv are both missing, only confirm_bt is reported.
    missingId: {
      id = R.id.confirm_bt;
      Button confirmBt = rootView.findViewById(id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.erweima_iv;
      ImageView erweimaIv = rootView.findViewById(id);
      if (erweimaIv == null) {
        break missingId;
      }

      id = R.id.erweima_view;
      LinearLayout erweimaView = rootView.findViewById(id);
      if (erweimaView == null) {
        break missingId;
      }

      id = R.id.mchntinfo_rcy;
      RecyclerView mchntinfoRcy = rootView.findViewById(id);
      if (mchntinfoRcy == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ActivityRenzhengdetailBinding((LinearLayout) rootView, confirmBt, erweimaIv,
          erweimaView, mchntinfoRcy, tipsTv);
    }
    // id still holds the lookup that failed, so the exception message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
