/*
 * Holds typed references to the views of the activity_center_detail layout under a LinearLayout
 * root: a list, a LinearLayout named right, an ImageCycleView pager and a count text view. Both
 * inflate overloads build the view tree and hand it to bind. bind checks the four ids in
 * declaration order and fails fast on the first one that is absent, so a returned object always
 * has non-null fields.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.imagecycleview.ImageCycleView;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityCenterDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the four child views below all come from
   * findViewById calls under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ImageCycleView tuiguangDetailViewpager;

  @NonNull
  public final TextView weidunumTv;

  private ActivityCenterDetailBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull LinearLayout right, @NonNull ImageCycleView tuiguangDetailViewpager,
      @NonNull TextView weidunumTv) {
    this.rootView = rootView;
    this.listview = listview;
    this.right = right;
    this.tuiguangDetailViewpager = tuiguangDetailViewpager;
    this.weidunumTv = weidunumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent, so the root gets no layout parameters from a container
   * and is left detached.
   */
  @NonNull
  public static ActivityCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so a matching id anywhere below
      // counts, however deeply the layout nests it.
      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tuiguang_detail_viewpager;
      ImageCycleView tuiguangDetailViewpager = rootView.findViewById(id);
      if (tuiguangDetailViewpager == null) {
        break missingId;
      }

      id = R.id.weidunum_tv;
      TextView weidunumTv = rootView.findViewById(id);
      if (weidunumTv == null) {
        break missingId;
      }

      return new ActivityCenterDetailBinding((LinearLayout) rootView, listview, right,
          tuiguangDetailViewpager, weidunumTv);
    }
    // Reached only through a break, with id naming the lookup that failed; for a tree lacking only
    // weidunum_tv, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
