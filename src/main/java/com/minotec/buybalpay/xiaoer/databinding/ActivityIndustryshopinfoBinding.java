/*
 * Ties the activity_industryshopinfo layout to typed fields. inflate inflates the layout and
 * passes its root to bind. bind finds each required view in a fixed order and builds the binding
 * only when all of them are present. The title bar include is wrapped in its own
 * ActionBarCommonBinding. Once made, the binding only hands back the root and the fields.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * Binding for activity_industryshopinfo: a LinearLayout root, the included title bar, the open
 * button and eight text views. bind fails on the first view it cannot find.
 */
public final class ActivityIndustryshopinfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title bar; its child views come from that binding, not from this class.
   */
  @NonNull
  public final ActionBarCommonBinding includeTitlebar;

  @NonNull
  public final TextView meridTv;

  @NonNull
  public final TextView mernameTv;

  @NonNull
  public final Button openIndustryBtn;

  @NonNull
  public final TextView openstateTv;

  @NonNull
  public final TextView otherShopTv;

  @NonNull
  public final TextView shopbusaddresTv;

  @NonNull
  public final TextView shopbusiareaTv;

  @NonNull
  public final TextView shopidTv;

  @NonNull
  public final TextView shopnameTv;

  private ActivityIndustryshopinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarCommonBinding includeTitlebar, @NonNull TextView meridTv,
      @NonNull TextView mernameTv, @NonNull Button openIndustryBtn,
      @NonNull TextView openstateTv, @NonNull TextView otherShopTv,
      @NonNull TextView shopbusaddresTv, @NonNull TextView shopbusiareaTv,
      @NonNull TextView shopidTv, @NonNull TextView shopnameTv) {
    this.rootView = rootView;
    this.includeTitlebar = includeTitlebar;
    this.meridTv = meridTv;
    this.mernameTv = mernameTv;
    this.openIndustryBtn = openIndustryBtn;
    this.openstateTv = openstateTv;
    this.otherShopTv = otherShopTv;
    this.shopbusaddresTv = shopbusaddresTv;
    this.shopbusiareaTv = shopbusiareaTv;
    this.shopidTv = shopidTv;
    this.shopnameTv = shopnameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityIndustryshopinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryshopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_industryshopinfo, parent, false);
    // Passing attachToParent as true with a null parent throws here, at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryshopinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // break missingId jumps past the whole block to the throw below, with id still holding the
    // lookup that failed. A full match returns from inside the block instead.
    missingId: {
      // Only the include's root is checked here; its inner views are left to
      // ActionBarCommonBinding.bind.
      id = R.id.include_titlebar;
      View includeTitlebar = rootView.findViewById(id);
      if (includeTitlebar == null) {
        break missingId;
      }
      // The include's own bind can throw first if one of its inner views is missing.
      ActionBarCommonBinding binding_includeTitlebar = ActionBarCommonBinding.bind(includeTitlebar);

      id = R.id.merid_tv;
      TextView meridTv = rootView.findViewById(id);
      if (meridTv == null) {
        break missingId;
      }

      id = R.id.mername_tv;
      TextView mernameTv = rootView.findViewById(id);
      if (mernameTv == null) {
        break missingId;
      }

      id = R.id.open_industry_btn;
      // findViewById is generic here, so the result is cast to the declared type. A different view
      // type under this id fails with ClassCastException.
      Button openIndustryBtn = rootView.findViewById(id);
      if (openIndustryBtn == null) {
        break missingId;
      }

      id = R.id.openstate_tv;
      TextView openstateTv = rootView.findViewById(id);
      if (openstateTv == null) {
        break missingId;
      }

      id = R.id.other_shop_tv;
      TextView otherShopTv = rootView.findViewById(id);
      if (otherShopTv == null) {
        break missingId;
      }

      id = R.id.shopbusaddres_tv;
      TextView shopbusaddresTv = rootView.findViewById(id);
      if (shopbusaddresTv == null) {
        break missingId;
      }

      id = R.id.shopbusiarea_tv;
      TextView shopbusiareaTv = rootView.findViewById(id);
      if (shopbusiareaTv == null) {
        break missingId;
      }

      id = R.id.shopid_tv;
      TextView shopidTv = rootView.findViewById(id);
      if (shopidTv == null) {
        break missingId;
      }

      id = R.id.shopname_tv;
      TextView shopnameTv = rootView.findViewById(id);
      if (shopnameTv == null) {
        break missingId;
      }

      // Arguments follow constructor order; eight of them are TextViews, so a swap would compile
      // and mis-wire the fields.
      return new ActivityIndustryshopinfoBinding((LinearLayout) rootView, binding_includeTitlebar,
          meridTv, mernameTv, openIndustryBtn, openstateTv, otherShopTv, shopbusaddresTv,
          shopbusiareaTv, shopidTv, shopnameTv);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
