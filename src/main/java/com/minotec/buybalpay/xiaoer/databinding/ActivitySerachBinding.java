/*
 * Binds the search layout's root LinearLayout, its SearchView and a pull-to-refresh result list to
 * final fields. inflate creates the view tree and passes it to bind. bind checks the search view
 * first and then the list, and either returns an instance holding both or throws. Callers can
 * therefore use both fields without null checks.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivitySerachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SearchView seachrView;

  @NonNull
  public final PullToRefreshListView searchSelectListview;

  private ActivitySerachBinding(@NonNull LinearLayout rootLayout,
      @NonNull SearchView seachrView,
      @NonNull PullToRefreshListView searchSelectListview) {
    this.rootLayout = rootLayout;
    this.seachrView = seachrView;
    this.searchSelectListview = searchSelectListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySerachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets parent size the root while
    // keeping attachment optional. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_serach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerachBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.seachr_view;
      SearchView seachrView = rootView.findViewById(id);
      if (seachrView == null) {
        break missingId;
      }

      // Reached only if seachr_view was found, so when both views are absent the error names
      // seachr_view.
      id = R.id.search_select_listview;
      PullToRefreshListView searchSelectListview = rootView.findViewById(id);
      if (searchSelectListview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element, or ClassCastException is thrown instead of
      // the missing-view error.
      return new ActivitySerachBinding((LinearLayout) rootView, seachrView,
          searchSelectListview);
    }
    // id holds whichever of the two ids failed, converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
