/*
 * Binds the view_banner_content layout: a RelativeLayout root, a CycleViewPager from the
 * imagecycleview package and a LinearLayout with the ID viewGroup. inflate produces the root and
 * hands it to bind. bind resolves the two children by ID and fails with a message naming the first
 * one that is absent.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.imagecycleview.CycleViewPager;
import com.minotec.buybalpay.xiaoer.R;

public final class ViewBannerContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final CycleViewPager pagerBanner;

  @NonNull
  public final LinearLayout viewGroup;

  private ViewBannerContentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adRl,
      @NonNull CycleViewPager pagerBanner, @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.adRl = adRl;
    this.pagerBanner = pagerBanner;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the ad container
      RelativeLayout adRl = (RelativeLayout) rootView;

      // Only two lookups can fail here, and pager_banner is checked first. adRl needs no lookup,
      // so a missing child is the only path to the exception below.
      CycleViewPager pagerBanner = rootView.findViewById(R.id.pager_banner);
      if (pagerBanner == null) {
        id = R.id.pager_banner;
        break missingId;
      }
      LinearLayout viewGroup = rootView.findViewById(R.id.viewGroup);
      if (viewGroup == null) {
        id = R.id.viewGroup;
        break missingId;
      }
      // adRl and the root are the same object, so getRoot() and adRl refer to one RelativeLayout,
      // and changes made through either field affect the same view.
      return new ViewBannerContentBinding((RelativeLayout) rootView, adRl, pagerBanner, viewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
