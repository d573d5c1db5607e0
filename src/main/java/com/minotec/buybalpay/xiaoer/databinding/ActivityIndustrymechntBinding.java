/*
 * Binds activity_industrymechnt, a LinearLayout root containing two RadioButtons, a HomeViewPager
 * and a TextView. bind looks up the four views under the given root and returns a binding only
 * when all are present. The inflate overloads inflate the layout and then call bind.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityIndustrymechntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alreadyOpenRb;

  /**
   * findViewById's generic result is cast to this field's type at the assignment in bind, so the
   * view with id industry_viewpage must be a HomeViewPager or a subclass of it.
   */
  @NonNull
  public final HomeViewPager industryViewpage;

  @NonNull
  public final RadioButton unOpenRb;

  @NonNull
  public final TextView xiahuaxianTv;

  private ActivityIndustrymechntBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton alreadyOpenRb, @NonNull HomeViewPager industryViewpage,
      @NonNull RadioButton unOpenRb, @NonNull TextView xiahuaxianTv) {
    this.rootView = rootView;
    this.alreadyOpenRb = alreadyOpenRb;
    this.industryViewpage = industryViewpage;
    this.unOpenRb = unOpenRb;
    this.xiahuaxianTv = xiahuaxianTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustrymechntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustrymechntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same attached result,
    // while bind still sees the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_industrymechnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustrymechntBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if already_open_rb is found but industry_viewpage is absent, the second check
    // breaks out with id at R.id.industry_viewpage, and un_open_rb and xiahuaxian_tv are never
    // looked up.
    missingId: {
      id = R.id.already_open_rb;
      RadioButton alreadyOpenRb = rootView.findViewById(id);
      if (alreadyOpenRb == null) {
        break missingId;
      }

      id = R.id.industry_viewpage;
      HomeViewPager industryViewpage = rootView.findViewById(id);
      if (industryViewpage == null) {
        break missingId;
      }

      id = R.id.un_open_rb;
      RadioButton unOpenRb = rootView.findViewById(id);
      if (unOpenRb == null) {
        break missingId;
      }

      id = R.id.xiahuaxian_tv;
      TextView xiahuaxianTv = rootView.findViewById(id);
      if (xiahuaxianTv == null) {
        break missingId;
      }

      return new ActivityIndustrymechntBinding((LinearLayout) rootView, alreadyOpenRb,
          industryViewpage, unOpenRb, xiahuaxianTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
