/*
 * Binds the fragment_merstoreindusry layout and keeps its RecyclerView and SmartRefreshLayout as
 * final fields under a LinearLayout root. inflate creates the view tree and passes it to bind.
 * bind looks up both views, fails on the first one that is absent, and only then calls the private
 * constructor, so every instance has both references set.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMerstoreindusryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView industoreRcy;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library. The binding only stores it and
   * sets up no refresh listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartfresh;

  private FragmentMerstoreindusryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView industoreRcy, @NonNull SmartRefreshLayout smartfresh) {
    this.rootView = rootView;
    this.industoreRcy = industoreRcy;
    this.smartfresh = smartfresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerstoreindusryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerstoreindusryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below. That step requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_merstoreindusry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerstoreindusryBinding bind(@NonNull View rootView) {
    // Look up each view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.industore_rcy;
      RecyclerView industoreRcy = rootView.findViewById(id);
      if (industoreRcy == null) {
        break missingId;
      }

      id = R.id.smartfresh;
      SmartRefreshLayout smartfresh = rootView.findViewById(id);
      if (smartfresh == null) {
        break missingId;
      }

      return new FragmentMerstoreindusryBinding((LinearLayout) rootView, industoreRcy, smartfresh);
    }
    // Example: if industore_rcy exists but smartfresh does not, id was last set to
    // R.id.smartfresh, so the message names smartfresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
