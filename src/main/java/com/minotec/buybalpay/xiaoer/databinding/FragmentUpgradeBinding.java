/*
 * Holds typed references to the views of the fragment_upgrade layout so callers skip repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds nine
 * required child views by id under the root and passes them to the private constructor, with the
 * root cast to LinearLayout. bind can also be called directly on a tree that is already inflated.
 * All fields are final and set once, so a binding holds the views that were present when it was
 * built.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.xiaoer.R;

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView jibie;

  @NonNull
  public final TextView lastJibieTv;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final TextView nextJibieTv;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final Button upgradeBtn;

  @NonNull
  public final TextView upgradeTiaojianTv;

  @NonNull
  public final ViewPager viewpage;

  private FragmentUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull TextView jibie, @NonNull TextView lastJibieTv, @NonNull RelativeLayout left,
      @NonNull TextView nextJibieTv, @NonNull RelativeLayout right, @NonNull Button upgradeBtn,
      @NonNull TextView upgradeTiaojianTv, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.jibie = jibie;
    this.lastJibieTv = lastJibieTv;
    this.left = left;
    this.nextJibieTv = nextJibieTv;
    this.right = right;
    this.upgradeBtn = upgradeBtn;
    this.upgradeTiaojianTv = upgradeTiaojianTv;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout attributes into layout params,
    // so the container that later receives the root decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent without
    // attaching. Attaching happens below only when asked, so a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. If head_img exists but jibie does
    // not, id still holds the jibie id when control leaves the block.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.jibie;
      TextView jibie = rootView.findViewById(id);
      if (jibie == null) {
        break missingId;
      }

      id = R.id.last_jibie_tv;
      TextView lastJibieTv = rootView.findViewById(id);
      if (lastJibieTv == null) {
        break missingId;
      }

      id = R.id.left;
      RelativeLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.next_jibie_tv;
      TextView nextJibieTv = rootView.findViewById(id);
      if (nextJibieTv == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      Button upgradeBtn = rootView.findViewById(id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.upgrade_tiaojian_tv;
      TextView upgradeTiaojianTv = rootView.findViewById(id);
      if (upgradeTiaojianTv == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root passed in must be a LinearLayout,
      // or this cast throws ClassCastException instead of the missing-view error.
      return new FragmentUpgradeBinding((LinearLayout) rootView, headImg, jibie, lastJibieTv, left,
          nextJibieTv, right, upgradeBtn, upgradeTiaojianTv, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
