/*
 * Binds the frgment_recivecrash layout, which exposes seventeen view references plus the root. The
 * inflate overloads create the tree and delegate to bind. bind looks up sixteen views by id in
 * field order, takes reciveLl straight from the root, and hands everything to the private
 * constructor. Custom widget types such as the pager, the grid and the pull-to-refresh scroll view
 * are bound the same way as platform widgets. This works because the generic findViewById returns
 * whatever type the receiving variable declares. Callers read the public fields, and getRoot and
 * reciveLl give the same object.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.weight.CrashViewPager;
import com.minotec.buybalpay.weight.MyGridView;
import com.minotec.buybalpay.xiaoer.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public final class FrgmentRecivecrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLl;

  @NonNull
  public final CrashViewPager crashViewpager;

  @NonNull
  public final TextView crashtitleTv;

  @NonNull
  public final TextView messgedetailTv;

  @NonNull
  public final TextView messgetypeTv;

  @NonNull
  public final ImageView msgheadIv;

  @NonNull
  public final TextView mybalanceTv;

  @NonNull
  public final TextView mydaiprofitTv;

  @NonNull
  public final TextView mytotalprofitTv;

  @NonNull
  public final MyGridView paywayGv;

  @NonNull
  public final PullToRefreshScrollView pulltoScrool;

  @NonNull
  public final LinearLayout reciveLl;

  @NonNull
  public final LinearLayout systemMessageLl;

  @NonNull
  public final LinearLayout tomessgecenterLl;

  @NonNull
  public final ImageView userheadIv;

  @NonNull
  public final TextView weiduTv;

  @NonNull
  public final TextView zhangdanTv;

  private FrgmentRecivecrashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountLl,
      @NonNull CrashViewPager crashViewpager, @NonNull TextView crashtitleTv,
      @NonNull TextView messgedetailTv, @NonNull TextView messgetypeTv,
      @NonNull ImageView msgheadIv, @NonNull TextView mybalanceTv,
      @NonNull TextView mydaiprofitTv, @NonNull TextView mytotalprofitTv,
      @NonNull MyGridView paywayGv, @NonNull PullToRefreshScrollView pulltoScrool,
      @NonNull LinearLayout reciveLl, @NonNull LinearLayout systemMessageLl,
      @NonNull LinearLayout tomessgecenterLl, @NonNull ImageView userheadIv,
      @NonNull TextView weiduTv, @NonNull TextView zhangdanTv) {
    this.rootView = rootView;
    this.accountLl = accountLl;
    this.crashViewpager = crashViewpager;
    this.crashtitleTv = crashtitleTv;
    this.messgedetailTv = messgedetailTv;
    this.messgetypeTv = messgetypeTv;
    this.msgheadIv = msgheadIv;
    this.mybalanceTv = mybalanceTv;
    this.mydaiprofitTv = mydaiprofitTv;
    this.mytotalprofitTv = mytotalprofitTv;
    this.paywayGv = paywayGv;
    this.pulltoScrool = pulltoScrool;
    this.reciveLl = reciveLl;
    this.systemMessageLl = systemMessageLl;
    this.tomessgecenterLl = tomessgecenterLl;
    this.userheadIv = userheadIv;
    this.weiduTv = weiduTv;
    this.zhangdanTv = zhangdanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmentRecivecrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmentRecivecrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create layout params. Attachment happens below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frgment_recivecrash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmentRecivecrashBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing view. With account_ll present but crash_viewpager absent,
    // the exception names crash_viewpager and no later id is checked.
    missingId: {
      id = R.id.account_ll;
      LinearLayout accountLl = rootView.findViewById(id);
      if (accountLl == null) {
        break missingId;
      }

      id = R.id.crash_viewpager;
      // The generic findViewById result is cast to the declared type on assignment. A view with
      // this id but of another class therefore fails with ClassCastException, not through the
      // missing-id path.
      CrashViewPager crashViewpager = rootView.findViewById(id);
      if (crashViewpager == null) {
        break missingId;
      }

      id = R.id.crashtitle_tv;
      TextView crashtitleTv = rootView.findViewById(id);
      if (crashtitleTv == null) {
        break missingId;
      }

      id = R.id.messgedetail_tv;
      TextView messgedetailTv = rootView.findViewById(id);
      if (messgedetailTv == null) {
        break missingId;
      }

      id = R.id.messgetype_tv;
      TextView messgetypeTv = rootView.findViewById(id);
      if (messgetypeTv == null) {
        break missingId;
      }

      id = R.id.msghead_iv;
      ImageView msgheadIv = rootView.findViewById(id);
      if (msgheadIv == null) {
        break missingId;
      }

      id = R.id.mybalance_tv;
      TextView mybalanceTv = rootView.findViewById(id);
      if (mybalanceTv == null) {
        break missingId;
      }

      id = R.id.mydaiprofit_tv;
      TextView mydaiprofitTv = rootView.findViewById(id);
      if (mydaiprofitTv == null) {
        break missingId;
      }

      id = R.id.mytotalprofit_tv;
      TextView mytotalprofitTv = rootView.findViewById(id);
      if (mytotalprofitTv == null) {
        break missingId;
      }

      id = R.id.payway_gv;
      MyGridView paywayGv = rootView.findViewById(id);
      if (paywayGv == null) {
        break missingId;
      }

      id = R.id.pullto_scrool;
      PullToRefreshScrollView pulltoScrool = rootView.findViewById(id);
      if (pulltoScrool == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view. The cast runs here, before the
      // remaining checks, so a root that is not a LinearLayout throws ClassCastException even when
      // later views are also missing.
      LinearLayout reciveLl = (LinearLayout) rootView;

      id = R.id.system_message_ll;
      LinearLayout systemMessageLl = rootView.findViewById(id);
      if (systemMessageLl == null) {
        break missingId;
      }

      id = R.id.tomessgecenter_ll;
      LinearLayout tomessgecenterLl = rootView.findViewById(id);
      if (tomessgecenterLl == null) {
        break missingId;
      }

      id = R.id.userhead_iv;
      ImageView userheadIv = rootView.findViewById(id);
      if (userheadIv == null) {
        break missingId;
      }

      id = R.id.weidu_tv;
      TextView weiduTv = rootView.findViewById(id);
      if (weiduTv == null) {
        break missingId;
      }

      id = R.id.zhangdan_tv;
      TextView zhangdanTv = rootView.findViewById(id);
      if (zhangdanTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views. Arguments follow the constructor's
      // parameter order, which matches the field order, so a reordering must change both together.
      return new FrgmentRecivecrashBinding((LinearLayout) rootView, accountLl, crashViewpager,
          crashtitleTv, messgedetailTv, messgetypeTv, msgheadIv, mybalanceTv, mydaiprofitTv,
          mytotalprofitTv, paywayGv, pulltoScrool, reciveLl, systemMessageLl, tomessgecenterLl,
          userheadIv, weiduTv, zhangdanTv);
    }
    // id identifies the first lookup that returned null. getResourceName turns it into the
    // package-qualified type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
