/*
 * Binds the activity_applyindustry layout, a LinearLayout root holding a list, a nested scroll
 * view, a tab layout, a pager, a plain view and an included title bar. inflate builds the tree and
 * calls bind, which resolves the six children in order. The included title bar is wrapped in its
 * own ActionBarCommonBinding rather than kept as a raw view. A missing child ends bind with a
 * NullPointerException carrying that child's resource name.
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

import com.minotec.buybalpay.weight.MyNestedScrollView;
import com.minotec.buybalpay.weight.MyviewPager;
import com.minotec.buybalpay.xiaoer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityApplyindustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made by ActionBarCommonBinding.bind for the include_titlebar view, so its
   * own views are reached through this field.
   */
  @NonNull
  public final ActionBarCommonBinding includeTitlebar;

  @NonNull
  public final RecyclerView merinfoRcy;

  @NonNull
  public final MyNestedScrollView netscroolNs;

  @NonNull
  public final TabLayout stateTablayout;

  @NonNull
  public final MyviewPager storeVp;

  /**
   * Kept as a plain View, so no widget-specific type is checked for it.
   */
  @NonNull
  public final View topLine;

  private ActivityApplyindustryBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarCommonBinding includeTitlebar, @NonNull RecyclerView merinfoRcy,
      @NonNull MyNestedScrollView netscroolNs, @NonNull TabLayout stateTablayout,
      @NonNull MyviewPager storeVp, @NonNull View topLine) {
    this.rootView = rootView;
    this.includeTitlebar = includeTitlebar;
    this.merinfoRcy = merinfoRcy;
    this.netscroolNs = netscroolNs;
    this.stateTablayout = stateTablayout;
    this.storeVp = storeVp;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyindustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyindustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not parent, comes back and can go to
    // bind.
    View root = inflater.inflate(R.layout.activity_applyindustry, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyindustryBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.include_titlebar;
      // The include is fetched as a plain View because only its id is known at this level. It is
      // typed by wrapping it below.
      View includeTitlebar = rootView.findViewById(id);
      if (includeTitlebar == null) {
        break missingId;
      }
      // This runs only after the null check, so ActionBarCommonBinding.bind never receives a null
      // view from here. The included layout's own lookups happen inside that call.
      ActionBarCommonBinding binding_includeTitlebar = ActionBarCommonBinding.bind(includeTitlebar);

      id = R.id.merinfo_rcy;
      RecyclerView merinfoRcy = rootView.findViewById(id);
      if (merinfoRcy == null) {
        break missingId;
      }

      id = R.id.netscrool_ns;
      MyNestedScrollView netscroolNs = rootView.findViewById(id);
      if (netscroolNs == null) {
        break missingId;
      }

      id = R.id.state_tablayout;
      TabLayout stateTablayout = rootView.findViewById(id);
      if (stateTablayout == null) {
        break missingId;
      }

      id = R.id.store_vp;
      MyviewPager storeVp = rootView.findViewById(id);
      if (storeVp == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityApplyindustryBinding((LinearLayout) rootView, binding_includeTitlebar,
          merinfoRcy, netscroolNs, stateTablayout, storeVp, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if store_vp is missing, id still holds R.id.store_vp when the block is left,
    // and its resource name ends this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
