/*
 * Gives typed access to the activity_downlodcode layout: its LinearLayout root, three image views,
 * a share button and a text view. The two inflate methods build the tree and call bind. bind
 * treats the root itself as the activity_visitor_auth_share view, then looks up the other five ids
 * in order, throwing on the first one not found.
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

public final class ActivityDownlodcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, since bind takes it from the root rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayout activityVisitorAuthShare;

  @NonNull
  public final ImageView downLogoImg;

  @NonNull
  public final ImageView ivExtensionCode;

  @NonNull
  public final ImageView myexCodeLogo;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final TextView tuiguangMsg1Tv;

  private ActivityDownlodcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVisitorAuthShare, @NonNull ImageView downLogoImg,
      @NonNull ImageView ivExtensionCode, @NonNull ImageView myexCodeLogo, @NonNull Button shareBtn,
      @NonNull TextView tuiguangMsg1Tv) {
    this.rootView = rootView;
    this.activityVisitorAuthShare = activityVisitorAuthShare;
    this.downLogoImg = downLogoImg;
    this.ivExtensionCode = ivExtensionCode;
    this.myexCodeLogo = myexCodeLogo;
    this.shareBtn = shareBtn;
    this.tuiguangMsg1Tv = tuiguangMsg1Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached.
   */
  @NonNull
  public static ActivityDownlodcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownlodcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_downlodcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownlodcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No findViewById and no null check here: the root is the view with this id, so it is only
      // cast, and a root that is not a LinearLayout fails with ClassCastException.
      LinearLayout activityVisitorAuthShare = (LinearLayout) rootView;

      id = R.id.down_logo_img;
      ImageView downLogoImg = rootView.findViewById(id);
      if (downLogoImg == null) {
        break missingId;
      }

      id = R.id.iv_extension_code;
      ImageView ivExtensionCode = rootView.findViewById(id);
      if (ivExtensionCode == null) {
        break missingId;
      }

      id = R.id.myex_code_logo;
      ImageView myexCodeLogo = rootView.findViewById(id);
      if (myexCodeLogo == null) {
        break missingId;
      }

      // Typed as Button, so the share_btn view in the layout must be a Button or a subclass for
      // this assignment to succeed.
      id = R.id.share_btn;
      Button shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tuiguang_msg1_tv;
      TextView tuiguangMsg1Tv = rootView.findViewById(id);
      if (tuiguangMsg1Tv == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the private root and once as
      // activityVisitorAuthShare.
      return new ActivityDownlodcodeBinding((LinearLayout) rootView, activityVisitorAuthShare,
          downLogoImg, ivExtensionCode, myexCodeLogo, shareBtn, tuiguangMsg1Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
