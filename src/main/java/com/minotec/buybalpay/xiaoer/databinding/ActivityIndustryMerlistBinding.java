/*
 * Binds the activity_industry_merlist layout: a LinearLayout root with an included title bar, a
 * RecyclerView and a SmartRefreshLayout. For the included title bar, bind hands the found view to
 * ActionBarCommonBinding.bind, so that field holds a nested binding rather than a bare View. The
 * inflate overloads inflate the layout and then defer to bind.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIndustryMerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id include_titlebar; the title bar's own child views are
   * reached through this object.
   */
  @NonNull
  public final ActionBarCommonBinding includeTitlebar;

  @NonNull
  public final RecyclerView merlistRcy;

  @NonNull
  public final SmartRefreshLayout merlistSmartrefresh;

  private ActivityIndustryMerlistBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarCommonBinding includeTitlebar, @NonNull RecyclerView merlistRcy,
      @NonNull SmartRefreshLayout merlistSmartrefresh) {
    this.rootView = rootView;
    this.includeTitlebar = includeTitlebar;
    this.merlistRcy = merlistRcy;
    this.merlistSmartrefresh = merlistSmartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryMerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryMerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_industry_merlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryMerlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_titlebar;
      View includeTitlebar = rootView.findViewById(id);
      if (includeTitlebar == null) {
        break missingId;
      }
      // Presence of the include is checked first. ActionBarCommonBinding.bind then runs before
      // merlist_rcy is looked up, so whatever that call does with its own lookups happens earlier.
      ActionBarCommonBinding binding_includeTitlebar = ActionBarCommonBinding.bind(includeTitlebar);

      id = R.id.merlist_rcy;
      RecyclerView merlistRcy = rootView.findViewById(id);
      if (merlistRcy == null) {
        break missingId;
      }

      id = R.id.merlist_smartrefresh;
      SmartRefreshLayout merlistSmartrefresh = rootView.findViewById(id);
      if (merlistSmartrefresh == null) {
        break missingId;
      }

      return new ActivityIndustryMerlistBinding((LinearLayout) rootView, binding_includeTitlebar,
          merlistRcy, merlistSmartrefresh);
    }
    // Example: if the title bar resolves but merlist_rcy is absent, id holds R.id.merlist_rcy at
    // the break and the message names merlist_rcy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
