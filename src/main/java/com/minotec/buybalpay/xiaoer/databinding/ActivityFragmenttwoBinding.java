/*
 * Binds the activity_fragmenttwo layout, whose LinearLayout root holds a swipe-to-refresh
 * container, a RecyclerView, an ImageCycleView, image and text views and a RelativeLayout. inflate
 * creates the tree and delegates to bind, which checks seven children by ID in order and stops at
 * the first absent one. The eighth field, myview, needs no lookup: bind reuses the root itself for
 * it, so myview and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.imagecycleview.ImageCycleView;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityFragmenttwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gongnengIm;

  @NonNull
  public final ImageCycleView homeLogoViewpager;

  @NonNull
  public final RecyclerView homeMenuRcy;

  @NonNull
  public final SwipeRefreshLayout homeRefresh;

  @NonNull
  public final TextView menunameTv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final RelativeLayout msgRl;

  @NonNull
  public final LinearLayout myview;

  private ActivityFragmenttwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView gongnengIm,
      @NonNull ImageCycleView homeLogoViewpager, @NonNull RecyclerView homeMenuRcy,
      @NonNull SwipeRefreshLayout homeRefresh, @NonNull TextView menunameTv,
      @NonNull ImageView msgIv, @NonNull RelativeLayout msgRl, @NonNull LinearLayout myview) {
    this.rootView = rootView;
    this.gongnengIm = gongnengIm;
    this.homeLogoViewpager = homeLogoViewpager;
    this.homeMenuRcy = homeMenuRcy;
    this.homeRefresh = homeRefresh;
    this.menunameTv = menunameTv;
    this.msgIv = msgIv;
    this.msgRl = msgRl;
    this.myview = myview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmenttwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmenttwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. A true attachToParent also needs a non-null
    // parent, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fragmenttwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmenttwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.gongneng_im;
      ImageView gongnengIm = (ImageView) rootView.findViewById(id);
      if (gongnengIm == null) {
        break missingId;
      }

      id = R.id.home_logo_viewpager;
      // The cast only checks that the found view is an ImageCycleView or a subclass of it; any
      // other class gives ClassCastException.
      ImageCycleView homeLogoViewpager = (ImageCycleView) rootView.findViewById(id);
      if (homeLogoViewpager == null) {
        break missingId;
      }

      id = R.id.home_menu_rcy;
      RecyclerView homeMenuRcy = (RecyclerView) rootView.findViewById(id);
      if (homeMenuRcy == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      SwipeRefreshLayout homeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.menuname_tv;
      TextView menunameTv = (TextView) rootView.findViewById(id);
      if (menunameTv == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = (ImageView) rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.msg_rl;
      RelativeLayout msgRl = (RelativeLayout) rootView.findViewById(id);
      if (msgRl == null) {
        break missingId;
      }

      // myview is bound to the root itself with no lookup and no null check, so it can never be
      // the ID named in the exception.
      LinearLayout myview = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as myview.
      return new ActivityFragmenttwoBinding((LinearLayout) rootView, gongnengIm, homeLogoViewpager,
          homeMenuRcy, homeRefresh, menunameTv, msgIv, msgRl, myview);
    }
    // If msg_iv is absent, id holds R.id.msg_iv here, msg_rl is never checked, and the message
    // names msg_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
