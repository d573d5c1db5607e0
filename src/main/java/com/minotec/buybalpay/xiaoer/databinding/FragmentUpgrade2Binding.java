/*
 * Gives typed access to the fragment_upgrade2 layout, a LinearLayout root that holds a
 * PullToRefreshListView from an imported pull-to-refresh library. inflate creates the layout
 * detached, attaches it when asked, and calls bind. bind returns a binding only if the listview id
 * resolves and otherwise throws NullPointerException with that resource name.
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

public final class FragmentUpgrade2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView listview;

  private FragmentUpgrade2Binding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgrade2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgrade2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_upgrade2, parent, false);
    if (attachToParent) {
      // Calling with true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgrade2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      PullToRefreshListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a LinearLayout.
      return new FragmentUpgrade2Binding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
