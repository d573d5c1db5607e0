/*
 * Binds the activity_upprofite layout, whose LinearLayout root holds seven required children:
 * three TextViews, an androidx ViewPager, an ImageView, a PullToRefreshScrollView from the
 * handmark pull-to-refresh library, and a RelativeLayout. inflate builds the tree and passes it to
 * bind. bind resolves the seven IDs in a fixed order and stops at the first one not found,
 * throwing with that ID's resource name. Only a complete set of views produces an instance.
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
import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.xiaoer.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public final class ActivityUpprofiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentProfitTv;

  @NonNull
  public final TextView jishiTv;

  @NonNull
  public final ViewPager levelViewpage;

  @NonNull
  public final TextView levestrTv;

  @NonNull
  public final ImageView myHeadIv;

  /**
   * This type comes from the handmark pull-to-refresh library, so the layout must declare that
   * same class under this ID for the typed lookup in bind to succeed.
   */
  @NonNull
  public final PullToRefreshScrollView upprofitScrll;

  @NonNull
  public final RelativeLayout zhezhaoLl;

  private ActivityUpprofiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentProfitTv, @NonNull TextView jishiTv,
      @NonNull ViewPager levelViewpage, @NonNull TextView levestrTv, @NonNull ImageView myHeadIv,
      @NonNull PullToRefreshScrollView upprofitScrll, @NonNull RelativeLayout zhezhaoLl) {
    this.rootView = rootView;
    this.currentProfitTv = currentProfitTv;
    this.jishiTv = jishiTv;
    this.levelViewpage = levelViewpage;
    this.levestrTv = levestrTv;
    this.myHeadIv = myHeadIv;
    this.upprofitScrll = upprofitScrll;
    this.zhezhaoLl = zhezhaoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpprofiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpprofiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is a separate step that requires
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_upprofite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpprofiteBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Example: if current_profit_tv and jishi_tv resolve but level_viewpage does not, the break
    // leaves id at R.id.level_viewpage, and the exception names it; the later four IDs are never
    // looked up.
    missingId: {
      id = R.id.current_profit_tv;
      TextView currentProfitTv = rootView.findViewById(id);
      if (currentProfitTv == null) {
        break missingId;
      }

      id = R.id.jishi_tv;
      TextView jishiTv = rootView.findViewById(id);
      if (jishiTv == null) {
        break missingId;
      }

      id = R.id.level_viewpage;
      ViewPager levelViewpage = rootView.findViewById(id);
      if (levelViewpage == null) {
        break missingId;
      }

      id = R.id.levestr_tv;
      TextView levestrTv = rootView.findViewById(id);
      if (levestrTv == null) {
        break missingId;
      }

      id = R.id.my_head_iv;
      ImageView myHeadIv = rootView.findViewById(id);
      if (myHeadIv == null) {
        break missingId;
      }

      id = R.id.upprofit_scrll;
      // The lookup is cast to the declared type, so a plain ScrollView under this ID throws
      // ClassCastException rather than reaching the missing-view branch.
      PullToRefreshScrollView upprofitScrll = rootView.findViewById(id);
      if (upprofitScrll == null) {
        break missingId;
      }

      id = R.id.zhezhao_ll;
      RelativeLayout zhezhaoLl = rootView.findViewById(id);
      if (zhezhaoLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUpprofiteBinding((LinearLayout) rootView, currentProfitTv, jishiTv,
          levelViewpage, levestrTv, myHeadIv, upprofitScrll, zhezhaoLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
