/*
 * Holds typed references to the root LinearLayout of fragment_newmoreserver and to five child
 * views. Four of them use the same id names as in FragmentMoreserverBinding, and product_lv is a
 * plain ListView. Both inflate methods inflate without attaching, optionally add the view to a
 * parent, and pass it to bind. bind looks up the five views in a fixed order and throws on the
 * first one missing, so a returned binding always has every field set.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.imagecycleview.ImageCycleView;
import com.minotec.buybalpay.xiaoer.R;

/**
 * Binding object for fragment fragment_newmoreserver.xml.
 *
 * <p>This class is used to access the layout and its view hierarchy.
 */
public final class FragmentNewmoreserverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView moreBarIv;

  /**
   * A LinearLayout despite the Iv suffix; the type, not the name, has to match the layout.
   */
  @NonNull
  public final LinearLayout moreBarRightIv;

  @NonNull
  public final TextView moreBarRightTv;

  /**
   * The project's ImageCycleView type, so the view with id more_tuiguang_viewpager must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final ImageCycleView moreTuiguangViewpager;

  @NonNull
  public final ListView productLv;

  private FragmentNewmoreserverBinding(@NonNull LinearLayout root, @NonNull ImageView moreBarIv,
      @NonNull LinearLayout moreBarRightIv, @NonNull TextView moreBarRightTv,
      @NonNull ImageCycleView moreTuiguangViewpager, @NonNull ListView productLv) {
    this.root = root;
    this.moreBarIv = moreBarIv;
    this.moreBarRightIv = moreBarRightIv;
    this.moreBarRightTv = moreBarRightTv;
    this.moreTuiguangViewpager = moreTuiguangViewpager;
    this.productLv = productLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewmoreserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewmoreserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root, which is what bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_newmoreserver, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewmoreserverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null breaks here, leaving id at the failed R.id for the message
    // below.
    missingId: {
      id = R.id.more_bar_iv;
      ImageView moreBarIv = rootView.findViewById(id);
      if (moreBarIv == null) {
        break missingId;
      }

      id = R.id.more_bar_right_iv;
      LinearLayout moreBarRightIv = rootView.findViewById(id);
      if (moreBarRightIv == null) {
        break missingId;
      }

      id = R.id.more_bar_right_tv;
      TextView moreBarRightTv = rootView.findViewById(id);
      if (moreBarRightTv == null) {
        break missingId;
      }

      id = R.id.more_tuiguang_viewpager;
      ImageCycleView moreTuiguangViewpager = rootView.findViewById(id);
      if (moreTuiguangViewpager == null) {
        break missingId;
      }

      // Checked last, so when product_lv and an earlier view are both absent, only the earlier one
      // is reported.
      id = R.id.product_lv;
      ListView productLv = rootView.findViewById(id);
      if (productLv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentNewmoreserverBinding((LinearLayout) rootView, moreBarIv, moreBarRightIv,
          moreBarRightTv, moreTuiguangViewpager, productLv);
    }
    // Produces the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
