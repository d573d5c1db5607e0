/*
 * Holds the fragment_manager layout's LinearLayout root and its single PullToRefreshListView from
 * the handmark pull-to-refresh library. inflate creates the tree and forwards it to bind, which
 * confirms the list exists before the private constructor stores it.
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

public final class FragmentManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView managerListview;

  private FragmentManagerBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView managerListview) {
    this.rootView = rootView;
    this.managerListview = managerListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so parent only supplies layout params. Attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerBinding bind(@NonNull View rootView) {
    // Look up each view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.manager_listview;
      PullToRefreshListView managerListview = rootView.findViewById(id);
      if (managerListview == null) {
        break missingId;
      }

      // With one required view, the only possible missing-view error is for manager_listview. The
      // root must also be a LinearLayout, or the cast throws.
      return new FragmentManagerBinding((LinearLayout) rootView, managerListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
