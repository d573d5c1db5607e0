/*
 * Holds typed references to the root LinearLayout of fragment_moreserver and to ten child views,
 * including the project's MyGridView and ImageCycleView types. Both inflate overloads delegate to
 * bind, which looks up each child in a fixed order. bind returns a binding only when all ten views
 * are found; otherwise it throws with the resource name of the first missing one. All fields are
 * final and assigned once in the private constructor.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.imagecycleview.ImageCycleView;
import com.minotec.buybalpay.weight.MyGridView;
import com.minotec.buybalpay.xiaoer.R;

/**
 * Binding object for fragment fragment_moreserver.xml.
 *
 * <p>This class is used to access the layout and its view hierarchy.
 */
public final class FragmentMoreserverBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot; it is the rootView given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as RelativeLayout although the name ends in Tv; the field type must match the view in
   * the layout, not the name.
   */
  @NonNull
  public final RelativeLayout daikuanTv;

  @NonNull
  public final LinearLayout huankuanTv;

  @NonNull
  public final LinearLayout kabaoTv;

  @NonNull
  public final LinearLayout licaiLl;

  /**
   * MyGridView is a project class, so the view with id menu_grid must be that class or a subclass
   * of it.
   */
  @NonNull
  public final MyGridView menuGrid;

  @NonNull
  public final ImageView moreBarIv;

  @NonNull
  public final LinearLayout moreBarRightIv;

  @NonNull
  public final TextView moreBarRightTv;

  @NonNull
  public final ImageCycleView moreTuiguangViewpager;

  @NonNull
  public final LinearLayout transferLl;

  private FragmentMoreserverBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout daikuanTv, @NonNull LinearLayout huankuanTv,
      @NonNull LinearLayout kabaoTv, @NonNull LinearLayout licaiLl, @NonNull MyGridView menuGrid,
      @NonNull ImageView moreBarIv, @NonNull LinearLayout moreBarRightIv,
      @NonNull TextView moreBarRightTv, @NonNull ImageCycleView moreTuiguangViewpager,
      @NonNull LinearLayout transferLl) {
    this.root = root;
    this.daikuanTv = daikuanTv;
    this.huankuanTv = huankuanTv;
    this.kabaoTv = kabaoTv;
    this.licaiLl = licaiLl;
    this.menuGrid = menuGrid;
    this.moreBarIv = moreBarIv;
    this.moreBarRightIv = moreBarRightIv;
    this.moreBarRightTv = moreBarRightTv;
    this.moreTuiguangViewpager = moreTuiguangViewpager;
    this.transferLl = transferLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMoreserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. Passing parent still gives
    // the root layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_moreserver, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreserverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // On each miss, the break leaves this block with id set to the failed R.id, and the code after
    // the block reports it.
    missingId: {
      id = R.id.daikuan_tv;
      // findViewById is generic, so this assignment casts implicitly. A view with this id that is
      // not a RelativeLayout throws ClassCastException here instead of being reported as missing.
      RelativeLayout daikuanTv = rootView.findViewById(id);
      if (daikuanTv == null) {
        break missingId;
      }

      id = R.id.huankuan_tv;
      LinearLayout huankuanTv = rootView.findViewById(id);
      if (huankuanTv == null) {
        break missingId;
      }

      id = R.id.kabao_tv;
      LinearLayout kabaoTv = rootView.findViewById(id);
      if (kabaoTv == null) {
        break missingId;
      }

      id = R.id.licai_ll;
      LinearLayout licaiLl = rootView.findViewById(id);
      if (licaiLl == null) {
        break missingId;
      }

      id = R.id.menu_grid;
      MyGridView menuGrid = rootView.findViewById(id);
      if (menuGrid == null) {
        break missingId;
      }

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

      id = R.id.transfer_ll;
      LinearLayout transferLl = rootView.findViewById(id);
      if (transferLl == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new FragmentMoreserverBinding((LinearLayout) rootView, daikuanTv, huankuanTv, kabaoTv,
          licaiLl, menuGrid, moreBarIv, moreBarRightIv, moreBarRightTv, moreTuiguangViewpager,
          transferLl);
    }
    // Converts the numeric id into its resource name, so the exception names the missing view, for
    // example one ending in id/transfer_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
