/*
 * Binds the viewpager_crashviewday layout: a LinearLayout root, a CakeView from the weight
 * package, a nested LinearLayout with the ID leftview and eight TextViews for the profit, day,
 * week, month and title IDs. inflate builds the view tree, and bind resolves all ten children in
 * one pass, throwing on the first absent ID. A successful binding guarantees that every field
 * refers to a view inside this root.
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

import com.minotec.buybalpay.weight.CakeView;
import com.minotec.buybalpay.xiaoer.R;

public final class ViewpagerCrashviewdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliProfit;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView gumaProfit;

  @NonNull
  public final LinearLayout leftview;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final CakeView mycakeView;

  @NonNull
  public final TextView unionProfit;

  @NonNull
  public final TextView viewpageTitle;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView wxProfit;

  private ViewpagerCrashviewdayBinding(@NonNull LinearLayout rootView, @NonNull TextView aliProfit,
      @NonNull TextView dayTv, @NonNull TextView gumaProfit, @NonNull LinearLayout leftview,
      @NonNull TextView monthTv, @NonNull CakeView mycakeView, @NonNull TextView unionProfit,
      @NonNull TextView viewpageTitle, @NonNull TextView weekTv, @NonNull TextView wxProfit) {
    this.rootView = rootView;
    this.aliProfit = aliProfit;
    this.dayTv = dayTv;
    this.gumaProfit = gumaProfit;
    this.leftview = leftview;
    this.monthTv = monthTv;
    this.mycakeView = mycakeView;
    this.unionProfit = unionProfit;
    this.viewpageTitle = viewpageTitle;
    this.weekTv = weekTv;
    this.wxProfit = wxProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerCrashviewdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerCrashviewdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The root is added afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.viewpager_crashviewday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerCrashviewdayBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in alphabetical field order from ali_profit to wx_profit. Any null
    // stores the ID and jumps past the constructor, so a partial binding is never built.
    missingId: {
      TextView aliProfit = rootView.findViewById(R.id.ali_profit);
      if (aliProfit == null) {
        id = R.id.ali_profit;
        break missingId;
      }
      TextView dayTv = rootView.findViewById(R.id.day_tv);
      if (dayTv == null) {
        id = R.id.day_tv;
        break missingId;
      }
      TextView gumaProfit = rootView.findViewById(R.id.guma_profit);
      if (gumaProfit == null) {
        id = R.id.guma_profit;
        break missingId;
      }
      LinearLayout leftview = rootView.findViewById(R.id.leftview);
      if (leftview == null) {
        id = R.id.leftview;
        break missingId;
      }
      TextView monthTv = rootView.findViewById(R.id.month_tv);
      if (monthTv == null) {
        id = R.id.month_tv;
        break missingId;
      }
      // The generic findViewById result is cast to CakeView here. If mycake_view names a view of
      // another class, a ClassCastException is thrown instead of the missing-view message.
      CakeView mycakeView = rootView.findViewById(R.id.mycake_view);
      if (mycakeView == null) {
        id = R.id.mycake_view;
        break missingId;
      }
      TextView unionProfit = rootView.findViewById(R.id.union_profit);
      if (unionProfit == null) {
        id = R.id.union_profit;
        break missingId;
      }
      TextView viewpageTitle = rootView.findViewById(R.id.viewpage_title);
      if (viewpageTitle == null) {
        id = R.id.viewpage_title;
        break missingId;
      }
      TextView weekTv = rootView.findViewById(R.id.week_tv);
      if (weekTv == null) {
        id = R.id.week_tv;
        break missingId;
      }
      TextView wxProfit = rootView.findViewById(R.id.wx_profit);
      if (wxProfit == null) {
        id = R.id.wx_profit;
        break missingId;
      }
      // leftview is a LinearLayout found by ID, separate from the LinearLayout root cast here.
      // Both casts require those exact view types in the layout.
      return new ViewpagerCrashviewdayBinding((LinearLayout) rootView, aliProfit, dayTv, gumaProfit,
          leftview, monthTv, mycakeView, unionProfit, viewpageTitle, weekTv, wxProfit);
    }
    // For a layout without week_tv, id holds R.id.week_tv at this point and the message ends with
    // id/week_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
