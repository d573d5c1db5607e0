/*
 * Gives typed access to the fragment_recive_home layout, a LinearLayout root holding three
 * RadioButtons, an ImageView and a HomeViewPager. inflate builds the layout detached, adds it to
 * the parent only when asked, and then calls bind. bind checks the five ids in a fixed order and
 * builds the object only when none of them is missing.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

public final class FragmentReciveHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton aliRb;

  @NonNull
  public final ImageView anitionLineIv;

  @NonNull
  public final HomeViewPager reciveHvp;

  @NonNull
  public final RadioButton scanRb;

  @NonNull
  public final RadioButton wxRb;

  private FragmentReciveHomeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aliRb,
      @NonNull ImageView anitionLineIv, @NonNull HomeViewPager reciveHvp,
      @NonNull RadioButton scanRb, @NonNull RadioButton wxRb) {
    this.rootView = rootView;
    this.aliRb = aliRb;
    this.anitionLineIv = anitionLineIv;
    this.reciveHvp = reciveHvp;
    this.scanRb = scanRb;
    this.wxRb = wxRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReciveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReciveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, which would otherwise return
    // the parent and not the new root.
    View root = inflater.inflate(R.layout.fragment_recive_home, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReciveHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout lacking both ali_rb and wx_rb reports ali_rb in the exception.
      id = R.id.ali_rb;
      RadioButton aliRb = rootView.findViewById(id);
      if (aliRb == null) {
        break missingId;
      }

      id = R.id.anition_line_iv;
      ImageView anitionLineIv = rootView.findViewById(id);
      if (anitionLineIv == null) {
        break missingId;
      }

      id = R.id.recive_hvp;
      HomeViewPager reciveHvp = rootView.findViewById(id);
      if (reciveHvp == null) {
        break missingId;
      }

      id = R.id.scan_rb;
      RadioButton scanRb = rootView.findViewById(id);
      if (scanRb == null) {
        break missingId;
      }

      id = R.id.wx_rb;
      RadioButton wxRb = rootView.findViewById(id);
      if (wxRb == null) {
        break missingId;
      }

      // Also requires the root to be a LinearLayout; any other root type makes the cast throw
      // ClassCastException.
      return new FragmentReciveHomeBinding((LinearLayout) rootView, aliRb, anitionLineIv,
          reciveHvp, scanRb, wxRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
