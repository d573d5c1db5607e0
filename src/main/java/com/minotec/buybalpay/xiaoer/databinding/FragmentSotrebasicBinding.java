/*
 * Gives typed access to the fragment_sotrebasic layout, whose LinearLayout root holds a single
 * RecyclerView found by id. inflate builds the layout detached, attaches it only on request, and
 * passes the root to bind. bind either returns a binding with a non-null basicRcy or throws
 * NullPointerException naming the missing id.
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

public final class FragmentSotrebasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView basicRcy;

  private FragmentSotrebasicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView basicRcy) {
    this.rootView = rootView;
    this.basicRcy = basicRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSotrebasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSotrebasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached here so that bind receives the new root; the parent, if given, only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_sotrebasic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSotrebasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here is the only way to reach the throw below.
      id = R.id.basic_rcy;
      RecyclerView basicRcy = rootView.findViewById(id);
      if (basicRcy == null) {
        break missingId;
      }

      return new FragmentSotrebasicBinding((LinearLayout) rootView, basicRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
