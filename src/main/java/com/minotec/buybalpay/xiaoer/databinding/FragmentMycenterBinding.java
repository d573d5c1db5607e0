/*
 * Binds the fragment_mycenter layout, whose root is a LinearLayout with no child views referenced.
 * bind only checks the root for null and casts it, so the binding carries nothing but getRoot.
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

/**
 * Binding object for fragment fragment_mycenter.xml.
 *
 * <p>This class is used to access the layout and its view hierarchy.
 */
public final class FragmentMycenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Takes only the root, because no child view is looked up.
   */
  private FragmentMycenterBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMycenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_mycenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycenterBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time, so null is rejected here
    // explicitly; with no child lookups, nothing else would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new FragmentMycenterBinding((LinearLayout) rootView);
  }
}
