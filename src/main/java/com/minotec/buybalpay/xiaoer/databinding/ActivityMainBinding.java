/*
 * Holds the two RadioButtons, a TextView, a HomeViewPager and the LinearLayout root of
 * activity_main. The inflate methods build the tree and pass it to bind, which looks up the four
 * child views by ID and throws on the first one missing. rootLl needs no lookup because it is the
 * root itself.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnHome;

  @NonNull
  public final RadioButton btnPersonal;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvMsgNum;

  /**
   * HomeViewPager comes from another package, and bind casts the found view to it, so the layout
   * must declare that class or a subclass.
   */
  @NonNull
  public final HomeViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnHome,
      @NonNull RadioButton btnPersonal, @NonNull LinearLayout rootLl, @NonNull TextView tvMsgNum,
      @NonNull HomeViewPager viewPager) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnPersonal = btnPersonal;
    this.rootLl = rootLl;
    this.tvMsgNum = tvMsgNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the exception can name it.
    int id;
    missingId: {
      id = R.id.btn_home;
      RadioButton btnHome = (RadioButton) rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_personal;
      RadioButton btnPersonal = (RadioButton) rootView.findViewById(id);
      if (btnPersonal == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing and id is left unchanged; rootLl and
      // rootView end up as the same object.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.tv_msg_num;
      TextView tvMsgNum = (TextView) rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HomeViewPager viewPager = (HomeViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ActivityMainBinding((LinearLayout) rootView, btnHome, btnPersonal, rootLl,
          tvMsgNum, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
