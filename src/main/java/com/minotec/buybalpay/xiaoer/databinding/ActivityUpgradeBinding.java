/*
 * Exposes ten child views of the activity_upgrade layout through final fields: three ImageViews,
 * three RelativeLayouts and four TextViews, under a LinearLayout root. Both inflate overloads end
 * in bind, which looks up the ten IDs in a fixed order and builds the instance only when all of
 * them resolve. Views found before a failed lookup are dropped, and the exception names only the
 * first missing ID, so later gaps show up one per run.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliIconIv;

  @NonNull
  public final RelativeLayout extensionLine;

  @NonNull
  public final ImageView shareIconIv;

  @NonNull
  public final TextView toaliWeizhiTv;

  @NonNull
  public final TextView towxWeizhiTv;

  @NonNull
  public final TextView updatealiAmtTv;

  @NonNull
  public final TextView updatewxAmtTv;

  @NonNull
  public final RelativeLayout upgradealiLine;

  @NonNull
  public final RelativeLayout upgradewxLine;

  @NonNull
  public final ImageView wxIconIv;

  /**
   * Private and reached only from bind, after all ten lookups have succeeded; the argument order
   * must match the field order used in bind's return.
   */
  private ActivityUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliIconIv,
      @NonNull RelativeLayout extensionLine, @NonNull ImageView shareIconIv,
      @NonNull TextView toaliWeizhiTv, @NonNull TextView towxWeizhiTv,
      @NonNull TextView updatealiAmtTv, @NonNull TextView updatewxAmtTv,
      @NonNull RelativeLayout upgradealiLine, @NonNull RelativeLayout upgradewxLine,
      @NonNull ImageView wxIconIv) {
    this.rootView = rootView;
    this.aliIconIv = aliIconIv;
    this.extensionLine = extensionLine;
    this.shareIconIv = shareIconIv;
    this.toaliWeizhiTv = toaliWeizhiTv;
    this.towxWeizhiTv = towxWeizhiTv;
    this.updatealiAmtTv = updatealiAmtTv;
    this.updatewxAmtTv = updatewxAmtTv;
    this.upgradealiLine = upgradealiLine;
    this.upgradewxLine = upgradewxLine;
    this.wxIconIv = wxIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout parameters but stays detached unless
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Example: if the first nine lookups succeed and wx_icon_iv is absent, id equals
    // R.id.wx_icon_iv at the break, and the message names wx_icon_iv.
    missingId: {
      id = R.id.ali_icon_iv;
      ImageView aliIconIv = rootView.findViewById(id);
      if (aliIconIv == null) {
        break missingId;
      }

      id = R.id.extension_line;
      RelativeLayout extensionLine = rootView.findViewById(id);
      if (extensionLine == null) {
        break missingId;
      }

      id = R.id.share_icon_iv;
      ImageView shareIconIv = rootView.findViewById(id);
      if (shareIconIv == null) {
        break missingId;
      }

      id = R.id.toali_weizhi_tv;
      TextView toaliWeizhiTv = rootView.findViewById(id);
      if (toaliWeizhiTv == null) {
        break missingId;
      }

      id = R.id.towx_weizhi_tv;
      TextView towxWeizhiTv = rootView.findViewById(id);
      if (towxWeizhiTv == null) {
        break missingId;
      }

      id = R.id.updateali_amt_tv;
      TextView updatealiAmtTv = rootView.findViewById(id);
      if (updatealiAmtTv == null) {
        break missingId;
      }

      id = R.id.updatewx_amt_tv;
      TextView updatewxAmtTv = rootView.findViewById(id);
      if (updatewxAmtTv == null) {
        break missingId;
      }

      id = R.id.upgradeali_line;
      // findViewById infers its return type from this variable, so a view with this ID that is not
      // a RelativeLayout throws ClassCastException here instead of taking the missing-view path.
      RelativeLayout upgradealiLine = rootView.findViewById(id);
      if (upgradealiLine == null) {
        break missingId;
      }

      id = R.id.upgradewx_line;
      RelativeLayout upgradewxLine = rootView.findViewById(id);
      if (upgradewxLine == null) {
        break missingId;
      }

      id = R.id.wx_icon_iv;
      ImageView wxIconIv = rootView.findViewById(id);
      if (wxIconIv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout; any other type
      // throws ClassCastException after all the lookups have passed.
      return new ActivityUpgradeBinding((LinearLayout) rootView, aliIconIv, extensionLine,
          shareIconIv, toaliWeizhiTv, towxWeizhiTv, updatealiAmtTv, updatewxAmtTv, upgradealiLine,
          upgradewxLine, wxIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
