/*
 * Gives typed access to the fragment_staff layout: a LinearLayout root and the RecyclerView
 * staffRcv inside it. Both inflate overloads end in bind, which looks up staff_rcv. If it is
 * absent, bind throws NullPointerException with the resource name; otherwise it wraps the root and
 * the list in a new binding.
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

public final class FragmentStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView staffRcv;

  private FragmentStaffBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView staffRcv) {
    this.rootView = rootView;
    this.staffRcv = staffRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the new root. Attaching, if requested,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.staff_rcv;
      RecyclerView staffRcv = rootView.findViewById(id);
      if (staffRcv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentStaffBinding((LinearLayout) rootView, staffRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
