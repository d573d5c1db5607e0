/*
 * Binds the activity_upgradecode layout. Its LinearLayout root is exposed twice, as rootView and
 * as activityVisitorAuthShare. Nine child views are looked up by ID: four ImageViews, four
 * TextViews and one Button. inflate creates the tree and delegates to bind, which either returns
 * an instance with every field set or throws NullPointerException with the resource name of the
 * first child not found. The root needs no lookup, so it can never be the missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityUpgradecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for it.
   */
  @NonNull
  public final LinearLayout activityVisitorAuthShare;

  @NonNull
  public final ImageView codeBitImg;

  @NonNull
  public final TextView friendsTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView payshoukuanTv;

  @NonNull
  public final ImageView paytypeImg;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final ImageView shoukuanCloseIv;

  @NonNull
  public final TextView tishiTv;

  private ActivityUpgradecodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVisitorAuthShare, @NonNull ImageView codeBitImg,
      @NonNull TextView friendsTv, @NonNull TextView helpTv, @NonNull TextView payshoukuanTv,
      @NonNull ImageView paytypeImg, @NonNull ImageView returnIv, @NonNull Button shareBtn,
      @NonNull ImageView shoukuanCloseIv, @NonNull TextView tishiTv) {
    this.rootView = rootView;
    this.activityVisitorAuthShare = activityVisitorAuthShare;
    this.codeBitImg = codeBitImg;
    this.friendsTv = friendsTv;
    this.helpTv = helpTv;
    this.payshoukuanTv = payshoukuanTv;
    this.paytypeImg = paytypeImg;
    this.returnIv = returnIv;
    this.shareBtn = shareBtn;
    this.shoukuanCloseIv = shoukuanCloseIv;
    this.tishiTv = tishiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view to parent happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upgradecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradecodeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is taken directly instead of searched for, so this step cannot break out of the
      // block. A root that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout activityVisitorAuthShare = (LinearLayout) rootView;

      id = R.id.code_bit_img;
      ImageView codeBitImg = rootView.findViewById(id);
      if (codeBitImg == null) {
        break missingId;
      }

      id = R.id.friends_tv;
      TextView friendsTv = rootView.findViewById(id);
      if (friendsTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.payshoukuan_tv;
      TextView payshoukuanTv = rootView.findViewById(id);
      if (payshoukuanTv == null) {
        break missingId;
      }

      id = R.id.paytype_img;
      ImageView paytypeImg = rootView.findViewById(id);
      if (paytypeImg == null) {
        break missingId;
      }

      id = R.id.return_iv;
      ImageView returnIv = rootView.findViewById(id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      // The variable type decides the cast inside findViewById, so a view with this ID of a
      // different class causes ClassCastException, not the missing-view message.
      Button shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shoukuan_close_iv;
      ImageView shoukuanCloseIv = rootView.findViewById(id);
      if (shoukuanCloseIv == null) {
        break missingId;
      }

      id = R.id.tishi_tv;
      TextView tishiTv = rootView.findViewById(id);
      if (tishiTv == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as activityVisitorAuthShare, matching the
      // constructor's first two parameters.
      return new ActivityUpgradecodeBinding((LinearLayout) rootView, activityVisitorAuthShare,
          codeBitImg, friendsTv, helpTv, payshoukuanTv, paytypeImg, returnIv, shareBtn,
          shoukuanCloseIv, tishiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
