/*
 * Binds the views of activity_industrysearchmchnt: a LinearLayout root with two ImageViews, two
 * EditTexts, two RelativeLayouts, two Buttons, a RecyclerView, a SmartRefreshLayout and an
 * included title bar. The included title bar is wrapped in its own ActionBarCommonBinding, so its
 * children are reached through that nested object rather than through fields here. Both inflate
 * overloads inflate the layout and call bind. bind resolves the eleven ids in a fixed order, stops
 * at the first one missing and throws with that id's resource name; otherwise it returns a binding
 * holding all of them.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIndustrysearchmchntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon1Iv;

  @NonNull
  public final ImageView iconIv;

  /**
   * Nested binding built from the view with id include_titlebar, not a plain View; its inner views
   * are resolved when this class's bind runs.
   */
  @NonNull
  public final ActionBarCommonBinding includeTitlebar;

  @NonNull
  public final EditText mchntEt;

  @NonNull
  public final RelativeLayout searchMechntRl;

  @NonNull
  public final RecyclerView searchRcy;

  @NonNull
  public final Button searchShopBtn;

  @NonNull
  public final RelativeLayout searchShopeRl;

  @NonNull
  public final SmartRefreshLayout searchSmartrl;

  @NonNull
  public final Button searchmchntBt;

  @NonNull
  public final EditText shopEt;

  /**
   * Takes eleven views plus the root, and is reached only from bind after every lookup has
   * succeeded.
   */
  private ActivityIndustrysearchmchntBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon1Iv, @NonNull ImageView iconIv,
      @NonNull ActionBarCommonBinding includeTitlebar, @NonNull EditText mchntEt,
      @NonNull RelativeLayout searchMechntRl, @NonNull RecyclerView searchRcy,
      @NonNull Button searchShopBtn, @NonNull RelativeLayout searchShopeRl,
      @NonNull SmartRefreshLayout searchSmartrl, @NonNull Button searchmchntBt,
      @NonNull EditText shopEt) {
    this.rootView = rootView;
    this.icon1Iv = icon1Iv;
    this.iconIv = iconIv;
    this.includeTitlebar = includeTitlebar;
    this.mchntEt = mchntEt;
    this.searchMechntRl = searchMechntRl;
    this.searchRcy = searchRcy;
    this.searchShopBtn = searchShopBtn;
    this.searchShopeRl = searchShopeRl;
    this.searchSmartrl = searchSmartrl;
    this.searchmchntBt = searchmchntBt;
    this.shopEt = shopEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustrysearchmchntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustrysearchmchntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives, because attach is false here even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_industrysearchmchnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustrysearchmchntBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run icon1_iv, icon_iv, include_titlebar, mchnt_et, search_mechnt_rl, search_rcy,
    // searchShop_btn, search_shope_rl, search_smartrl, searchmchnt_bt, shop_et. For example, with
    // both icons present but include_titlebar absent, the third check breaks out and none of the
    // later ids are looked up.
    missingId: {
      id = R.id.icon1_iv;
      ImageView icon1Iv = rootView.findViewById(id);
      if (icon1Iv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.include_titlebar;
      View includeTitlebar = rootView.findViewById(id);
      if (includeTitlebar == null) {
        break missingId;
      }
      // ActionBarCommonBinding.bind runs on the found include before mchnt_et and the later views
      // are looked up, so its own checks come first.
      ActionBarCommonBinding binding_includeTitlebar = ActionBarCommonBinding.bind(includeTitlebar);

      id = R.id.mchnt_et;
      EditText mchntEt = rootView.findViewById(id);
      if (mchntEt == null) {
        break missingId;
      }

      id = R.id.search_mechnt_rl;
      RelativeLayout searchMechntRl = rootView.findViewById(id);
      if (searchMechntRl == null) {
        break missingId;
      }

      id = R.id.search_rcy;
      RecyclerView searchRcy = rootView.findViewById(id);
      if (searchRcy == null) {
        break missingId;
      }

      // The id searchShop_btn feeds the field searchShopBtn; searchmchnt_bt, looked up further
      // below, is a separate Button.
      id = R.id.searchShop_btn;
      Button searchShopBtn = rootView.findViewById(id);
      if (searchShopBtn == null) {
        break missingId;
      }

      id = R.id.search_shope_rl;
      RelativeLayout searchShopeRl = rootView.findViewById(id);
      if (searchShopeRl == null) {
        break missingId;
      }

      id = R.id.search_smartrl;
      SmartRefreshLayout searchSmartrl = rootView.findViewById(id);
      if (searchSmartrl == null) {
        break missingId;
      }

      id = R.id.searchmchnt_bt;
      Button searchmchntBt = rootView.findViewById(id);
      if (searchmchntBt == null) {
        break missingId;
      }

      id = R.id.shop_et;
      EditText shopEt = rootView.findViewById(id);
      if (shopEt == null) {
        break missingId;
      }

      // The cast to LinearLayout needs the layout's root to be a LinearLayout; all eleven views
      // are already known to be non-null at this point.
      return new ActivityIndustrysearchmchntBinding((LinearLayout) rootView, icon1Iv, iconIv,
          binding_includeTitlebar, mchntEt, searchMechntRl, searchRcy, searchShopBtn,
          searchShopeRl, searchSmartrl, searchmchntBt, shopEt);
    }
    // Only the first absent id in lookup order appears in the message; after a change to the
    // layout, a second missing view shows up only once the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
