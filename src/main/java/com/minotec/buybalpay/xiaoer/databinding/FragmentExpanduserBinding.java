/*
 * Binds the fragment_expanduser layout, whose LinearLayout root must hold a PullToRefreshListView
 * from the imported pull-to-refresh library under the id expanduser_listview. inflate creates the
 * tree, and bind returns an instance only when that single view is present.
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

public final class FragmentExpanduserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView expanduserListview;

  private FragmentExpanduserBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView expanduserListview) {
    this.rootView = rootView;
    this.expanduserListview = expanduserListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpanduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentExpanduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expanduser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpanduserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expanduser_listview;
      // The generic findViewById casts to PullToRefreshListView. A view of another class under
      // this id throws ClassCastException instead of the missing-id exception.
      PullToRefreshListView expanduserListview = rootView.findViewById(id);
      if (expanduserListview == null) {
        break missingId;
      }

      return new FragmentExpanduserBinding((LinearLayout) rootView, expanduserListview);
    }
    // Reached only through the break, with id still expanduser_listview, the sole id this method
    // looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
