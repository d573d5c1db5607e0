/*
 * Binds the activity_merstoredetail layout, which is a LinearLayout root, an included title bar, a
 * ViewPager and a TabLayout. The title bar is exposed as its own ActionBarCommonBinding. bind
 * finds each view by id in order and wraps the included one before it continues. It throws with
 * the resource name of the first missing id, and inflate builds the tree and delegates to bind.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.xiaoer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMerstoredetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding rather than a View, so the title bar's own views are reached
   * through the fields of includeTitlebar.
   */
  @NonNull
  public final ActionBarCommonBinding includeTitlebar;

  @NonNull
  public final ViewPager storeVp;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMerstoredetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarCommonBinding includeTitlebar, @NonNull ViewPager storeVp,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.includeTitlebar = includeTitlebar;
    this.storeVp = storeVp;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerstoredetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerstoredetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merstoredetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerstoredetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_titlebar;
      // The include_titlebar id has to be on the included layout's root. It is found as a plain
      // View because checking its concrete type is left to ActionBarCommonBinding.bind.
      View includeTitlebar = rootView.findViewById(id);
      if (includeTitlebar == null) {
        break missingId;
      }
      // The include is bound before the later lookups run. An exception thrown by
      // ActionBarCommonBinding.bind therefore surfaces before any missing store_vp or tab_layout
      // is noticed.
      ActionBarCommonBinding binding_includeTitlebar = ActionBarCommonBinding.bind(includeTitlebar);

      id = R.id.store_vp;
      // Only references are kept here, and connecting tab_layout to store_vp is left to the code
      // that uses the binding.
      ViewPager storeVp = rootView.findViewById(id);
      if (storeVp == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMerstoredetailBinding((LinearLayout) rootView, binding_includeTitlebar,
          storeVp, tabLayout);
    }
    // The id still holds the view whose lookup failed, and getResourceName turns it into readable
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
