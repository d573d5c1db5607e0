/*
 * Binds the fragment_muuser layout, whose root is a LinearLayout holding a single required
 * PullToRefreshListView. inflate inflates the layout without attaching it, optionally adds it to a
 * parent, and then calls bind. bind either returns a binding with both references set or throws,
 * naming the missing list view.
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

/**
 * Binding object for fragment fragment_muuser.xml.
 *
 * <p>This class is used to access the layout and its view hierarchy.
 */
public final class FragmentMuuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The one child view; a view with this id of any other type throws ClassCastException during
   * bind.
   */
  @NonNull
  public final PullToRefreshListView myuserListview;

  private FragmentMuuserBinding(@NonNull LinearLayout root,
      @NonNull PullToRefreshListView myuserListview) {
    this.root = root;
    this.myuserListview = myuserListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMuuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMuuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_muuser, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMuuserBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its resource name.
    int id;
    // A null lookup breaks out of this block with id kept, so the exception can name the view.
    missingId: {
      id = R.id.myuser_listview;
      PullToRefreshListView myuserListview = rootView.findViewById(id);
      if (myuserListview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMuuserBinding((LinearLayout) rootView, myuserListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
