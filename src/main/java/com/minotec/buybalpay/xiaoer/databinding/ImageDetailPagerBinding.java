/*
 * Binds the image_detail_pager layout: a FrameLayout root with two text views and a
 * HackyViewPager. inflate creates the tree and delegates to bind, which looks up indicator, pager
 * and return_tv in that order. The private constructor then stores them. A missing view ends in a
 * NullPointerException naming the first absent id, so a partly filled binding is never returned.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;
import com.example.imagedemo.HackyViewPager;

public final class ImageDetailPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView returnTv;

  private ImageDetailPagerBinding(@NonNull FrameLayout rootView, @NonNull TextView indicator,
      @NonNull HackyViewPager pager, @NonNull TextView returnTv) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
    this.returnTv = returnTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. A true flag
    // with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.image_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailPagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      // The result is cast to HackyViewPager on assignment. A view with this id but of another
      // class throws ClassCastException instead of reaching the missing-id path.
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.return_tv;
      TextView returnTv = rootView.findViewById(id);
      if (returnTv == null) {
        break missingId;
      }

      return new ImageDetailPagerBinding((FrameLayout) rootView, indicator, pager, returnTv);
    }
    // id holds the failing lookup, for example return_tv when indicator and pager were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
