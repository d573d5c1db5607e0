/*
 * Inflates the share_dialog layout and holds typed references to its LinearLayout root and three
 * LinearLayout children with the IDs share_alipay, share_qq and share_wxchat. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind either
 * returns a fully populated binding or throws, so every public field is non-null once an instance
 * exists.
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

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareAlipay;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareWxchat;

  private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareAlipay,
      @NonNull LinearLayout shareQq, @NonNull LinearLayout shareWxchat) {
    this.rootView = rootView;
    this.shareAlipay = shareAlipay;
    this.shareQq = shareQq;
    this.shareWxchat = shareWxchat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply the root's layout params.
    // Attaching is then done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout shareAlipay = rootView.findViewById(R.id.share_alipay);
      if (shareAlipay == null) {
        id = R.id.share_alipay;
        break missingId;
      }
      LinearLayout shareQq = rootView.findViewById(R.id.share_qq);
      if (shareQq == null) {
        id = R.id.share_qq;
        break missingId;
      }
      LinearLayout shareWxchat = rootView.findViewById(R.id.share_wxchat);
      if (shareWxchat == null) {
        id = R.id.share_wxchat;
        break missingId;
      }
      return new ShareDialogBinding((LinearLayout) rootView, shareAlipay, shareQq, shareWxchat);
    }
    // This line is reached only through a break, and id holds the first view found missing. Views
    // are checked in the order share_alipay, share_qq, share_wxchat, and the name takes the form
    // package:id/share_qq when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
