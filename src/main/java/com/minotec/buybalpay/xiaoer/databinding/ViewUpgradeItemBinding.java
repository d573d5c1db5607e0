/*
 * Exposes the views of the view_upgrade_item layout: the LinearLayout root, an ImageView, a
 * MyMarqueenTextView from the weight package and six plain TextViews. A single bind pass fills all
 * fields, either after inflate or on an existing view. A caller can keep one instance per inflated
 * item and reach its views through the fields without further lookups.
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

import com.minotec.buybalpay.weight.MyMarqueenTextView;
import com.minotec.buybalpay.xiaoer.R;

public final class ViewUpgradeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indictorCurrent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBuyToUpgrade;

  @NonNull
  public final TextView tvDayLimit;

  @NonNull
  public final MyMarqueenTextView tvDes;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvSigleLimit;

  private ViewUpgradeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView indictorCurrent,
      @NonNull ImageView ivIcon, @NonNull TextView tvBuyToUpgrade, @NonNull TextView tvDayLimit,
      @NonNull MyMarqueenTextView tvDes, @NonNull TextView tvFee, @NonNull TextView tvLevelName,
      @NonNull TextView tvSigleLimit) {
    this.rootView = rootView;
    this.indictorCurrent = indictorCurrent;
    this.ivIcon = ivIcon;
    this.tvBuyToUpgrade = tvBuyToUpgrade;
    this.tvDayLimit = tvDayLimit;
    this.tvDes = tvDes;
    this.tvFee = tvFee;
    this.tvLevelName = tvLevelName;
    this.tvSigleLimit = tvSigleLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpgradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match that parent
    // without adding it. The branch below adds the root only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_upgrade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpgradeItemBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order the fields are declared and stop at the first null. For
    // example, when both tv_fee and tv_sigle_limit are absent, bind never reaches tv_sigle_limit
    // and the exception names tv_fee.
    missingId: {
      TextView indictorCurrent = rootView.findViewById(R.id.indictor_current);
      if (indictorCurrent == null) {
        id = R.id.indictor_current;
        break missingId;
      }
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      TextView tvBuyToUpgrade = rootView.findViewById(R.id.tv_buy_to_upgrade);
      if (tvBuyToUpgrade == null) {
        id = R.id.tv_buy_to_upgrade;
        break missingId;
      }
      TextView tvDayLimit = rootView.findViewById(R.id.tv_day_limit);
      if (tvDayLimit == null) {
        id = R.id.tv_day_limit;
        break missingId;
      }
      // findViewById is generic, so the view found under tv_des is cast to MyMarqueenTextView on
      // assignment. A plain TextView under that ID would throw ClassCastException here, not the
      // missing-view error.
      MyMarqueenTextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }
      TextView tvFee = rootView.findViewById(R.id.tv_fee);
      if (tvFee == null) {
        id = R.id.tv_fee;
        break missingId;
      }
      TextView tvLevelName = rootView.findViewById(R.id.tv_level_name);
      if (tvLevelName == null) {
        id = R.id.tv_level_name;
        break missingId;
      }
      TextView tvSigleLimit = rootView.findViewById(R.id.tv_sigle_limit);
      if (tvSigleLimit == null) {
        id = R.id.tv_sigle_limit;
        break missingId;
      }
      // This line is reached only when every lookup succeeded, so every @NonNull field receives a
      // real view. The root cast requires the layout's top-level element to be a LinearLayout.
      return new ViewUpgradeItemBinding((LinearLayout) rootView, indictorCurrent, ivIcon,
          tvBuyToUpgrade, tvDayLimit, tvDes, tvFee, tvLevelName, tvSigleLimit);
    }
    // id was set just before the break that led here, so it always names a view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
