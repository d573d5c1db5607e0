/*
 * Wraps the fragment_home layout and exposes its two RecyclerViews and its RelativeLayout root.
 * inflate builds the tree and hands it to bind. bind checks that both lists exist before the
 * private constructor stores them, so a built binding never holds a null view.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView industryRcyview;

  @NonNull
  public final RecyclerView mainRcy;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView industryRcyview, @NonNull RecyclerView mainRcy) {
    this.rootView = rootView;
    this.industryRcyview = industryRcyview;
    this.mainRcy = mainRcy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to give the root its layout params. Through the single-argument inflate
    // it is null, so the root gets none and stays detached.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.industry_rcyview;
      RecyclerView industryRcyview = rootView.findViewById(id);
      if (industryRcyview == null) {
        break missingId;
      }

      id = R.id.main_rcy;
      RecyclerView mainRcy = rootView.findViewById(id);
      if (mainRcy == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. If industry_rcyview is absent, main_rcy is never
      // searched and the error names industry_rcyview.
      return new FragmentHomeBinding((RelativeLayout) rootView, industryRcyview, mainRcy);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
