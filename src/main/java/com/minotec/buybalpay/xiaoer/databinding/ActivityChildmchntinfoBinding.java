/*
 * Gives typed access to the activity_childmchntinfo layout: three text views and an included title
 * bar, with a LinearLayout root. The inflate overloads create the tree and pass it to bind. bind
 * finds each id in order and wraps the included title bar view in an ActionBarCommonBinding
 * through that class's bind. It returns the object only after every lookup succeeds.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityChildmchntinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alipayChildmeridTv;

  @NonNull
  public final TextView alipayLevelTv;

  /**
   * Binding object for the included title bar rather than a raw view, so the bar's child views are
   * reached through this field's own members.
   */
  @NonNull
  public final ActionBarCommonBinding includeTitlebar;

  @NonNull
  public final TextView wxChildmeridTv;

  private ActivityChildmchntinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alipayChildmeridTv, @NonNull TextView alipayLevelTv,
      @NonNull ActionBarCommonBinding includeTitlebar, @NonNull TextView wxChildmeridTv) {
    this.rootView = rootView;
    this.alipayChildmeridTv = alipayChildmeridTv;
    this.alipayLevelTv = alipayLevelTv;
    this.includeTitlebar = includeTitlebar;
    this.wxChildmeridTv = wxChildmeridTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildmchntinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildmchntinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_childmchntinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildmchntinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alipay_childmerid_tv;
      TextView alipayChildmeridTv = rootView.findViewById(id);
      if (alipayChildmeridTv == null) {
        break missingId;
      }

      id = R.id.alipay_level_tv;
      TextView alipayLevelTv = rootView.findViewById(id);
      if (alipayLevelTv == null) {
        break missingId;
      }

      // The title bar is looked up as a plain View and only then wrapped, because its typed form
      // is a binding object, not a widget subclass.
      id = R.id.include_titlebar;
      View includeTitlebar = rootView.findViewById(id);
      if (includeTitlebar == null) {
        break missingId;
      }
      // Runs before wx_childmerid_tv is checked, so any failure inside the nested bind surfaces
      // ahead of a missing wx_childmerid_tv.
      ActionBarCommonBinding binding_includeTitlebar = ActionBarCommonBinding.bind(includeTitlebar);

      id = R.id.wx_childmerid_tv;
      TextView wxChildmeridTv = rootView.findViewById(id);
      if (wxChildmeridTv == null) {
        break missingId;
      }

      return new ActivityChildmchntinfoBinding((LinearLayout) rootView, alipayChildmeridTv,
          alipayLevelTv, binding_includeTitlebar, wxChildmeridTv);
    }
    // Example: with alipay_level_tv absent, the search stops there and id keeps
    // R.id.alipay_level_tv; the title bar and wx_childmerid_tv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
