/*
 * Gives typed access to the merchant-selection layout, whose root LinearLayout holds one required
 * pull-to-refresh list. inflate builds the tree and delegates to bind. bind returns an instance
 * only when select_listview is found and otherwise throws, so selectListview is never null.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivitySelectmerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final PullToRefreshListView selectListview;

  private ActivitySelectmerchantBinding(@NonNull LinearLayout rootLayout,
      @NonNull PullToRefreshListView selectListview) {
    this.rootLayout = rootLayout;
    this.selectListview = selectListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySelectmerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectmerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params. Attaching happens
    // below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_selectmerchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectmerchantBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This is the only required lookup, so it is the only id that can appear in the exception
      // message.
      id = R.id.select_listview;
      PullToRefreshListView selectListview = rootView.findViewById(id);
      if (selectListview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a layout whose root element is another type throws
      // ClassCastException here.
      return new ActivitySelectmerchantBinding((LinearLayout) rootView, selectListview);
    }
    // Reached only by the break above, so id is always select_listview at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
