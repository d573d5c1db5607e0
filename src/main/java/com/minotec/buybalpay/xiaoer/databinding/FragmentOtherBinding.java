/*
 * Binds the fragment_other layout, whose root is a RelativeLayout with no child views referenced.
 * inflate inflates the layout without attaching it, optionally adds it to the given parent, and
 * then calls bind. bind checks the root for null and casts it, and that root is all the binding
 * holds.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * Binding object for fragment fragment_other.xml.
 *
 * <p>This class is used to access the layout and its view hierarchy.
 */
public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private FragmentOtherBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back; attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // Explicit check because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RelativeLayout.
    return new FragmentOtherBinding((RelativeLayout) rootView);
  }
}
