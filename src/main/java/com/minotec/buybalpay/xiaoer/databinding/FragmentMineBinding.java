/*
 * Holds typed references to the root LinearLayout of the fragment_mine layout and to the
 * twenty-one child views found inside it. Both inflate methods end in bind, and a caller that
 * already has the inflated view can call bind directly. bind looks up every child by its R.id and
 * stops at the first one that is absent, so an instance exists only when all views were found. All
 * fields are final and are set once in the private constructor, so the references never change
 * after construction.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * Binding object for fragment fragment_mine.xml.
 *
 * <p>This class is used to access the layout and its view hierarchy.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the layout, handed out only through getRoot. It is the rootView passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView currentVersionTv;

  @NonNull
  public final ScrollView dampview;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView megWeiduTv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final RelativeLayout msgRl;

  @NonNull
  public final LinearLayout myExitLl;

  @NonNull
  public final LinearLayout myInfoLine;

  @NonNull
  public final LinearLayout myKefuLine;

  @NonNull
  public final LinearLayout myMessageLine;

  @NonNull
  public final LinearLayout onlineService;

  @NonNull
  public final LinearLayout resetPwdLl;

  @NonNull
  public final LinearLayout thesemonthNewaddLl;

  @NonNull
  public final TextView thisemonthTradeTv;

  @NonNull
  public final TextView thiseweekTradeTv;

  @NonNull
  public final TextView thismonthNewaddTv;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final LinearLayout versionUpdateLine;

  @NonNull
  public final LinearLayout yesterdayNewaddLl;

  @NonNull
  public final TextView yesterdayNewaddTv;

  @NonNull
  public final TextView yesterdayTradeTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentMineBinding(@NonNull LinearLayout root, @NonNull TextView currentVersionTv,
      @NonNull ScrollView dampview, @NonNull ImageView headIv, @NonNull TextView megWeiduTv,
      @NonNull ImageView msgIv, @NonNull RelativeLayout msgRl, @NonNull LinearLayout myExitLl,
      @NonNull LinearLayout myInfoLine, @NonNull LinearLayout myKefuLine,
      @NonNull LinearLayout myMessageLine, @NonNull LinearLayout onlineService,
      @NonNull LinearLayout resetPwdLl, @NonNull LinearLayout thesemonthNewaddLl,
      @NonNull TextView thisemonthTradeTv, @NonNull TextView thiseweekTradeTv,
      @NonNull TextView thismonthNewaddTv, @NonNull TextView usernameTv,
      @NonNull LinearLayout versionUpdateLine, @NonNull LinearLayout yesterdayNewaddLl,
      @NonNull TextView yesterdayNewaddTv, @NonNull TextView yesterdayTradeTv) {
    this.root = root;
    this.currentVersionTv = currentVersionTv;
    this.dampview = dampview;
    this.headIv = headIv;
    this.megWeiduTv = megWeiduTv;
    this.msgIv = msgIv;
    this.msgRl = msgRl;
    this.myExitLl = myExitLl;
    this.myInfoLine = myInfoLine;
    this.myKefuLine = myKefuLine;
    this.myMessageLine = myMessageLine;
    this.onlineService = onlineService;
    this.resetPwdLl = resetPwdLl;
    this.thesemonthNewaddLl = thesemonthNewaddLl;
    this.thisemonthTradeTv = thisemonthTradeTv;
    this.thiseweekTradeTv = thiseweekTradeTv;
    this.thismonthNewaddTv = thismonthNewaddTv;
    this.usernameTv = usernameTv;
    this.versionUpdateLine = versionUpdateLine;
    this.yesterdayNewaddLl = yesterdayNewaddLl;
    this.yesterdayNewaddTv = yesterdayNewaddTv;
    this.yesterdayTradeTv = yesterdayTradeTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent is still passed, so the root receives layout params built from it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the R.id just
    // searched, which skips the return below. The code after the block is reached only through
    // such a break.
    missingId: {
      id = R.id.current_version_tv;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth in the layout.
      TextView currentVersionTv = rootView.findViewById(id);
      if (currentVersionTv == null) {
        break missingId;
      }

      id = R.id.dampview;
      ScrollView dampview = rootView.findViewById(id);
      if (dampview == null) {
        break missingId;
      }

      // Lookups run in this fixed order and only the first miss is reported. If head_iv and msg_iv
      // are both absent, only head_iv appears in the exception.
      id = R.id.head_iv;
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.meg_weidu_tv;
      TextView megWeiduTv = rootView.findViewById(id);
      if (megWeiduTv == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.msg_rl;
      RelativeLayout msgRl = rootView.findViewById(id);
      if (msgRl == null) {
        break missingId;
      }

      id = R.id.my_exit_ll;
      LinearLayout myExitLl = rootView.findViewById(id);
      if (myExitLl == null) {
        break missingId;
      }

      id = R.id.my_info_line;
      LinearLayout myInfoLine = rootView.findViewById(id);
      if (myInfoLine == null) {
        break missingId;
      }

      id = R.id.my_kefu_line;
      LinearLayout myKefuLine = rootView.findViewById(id);
      if (myKefuLine == null) {
        break missingId;
      }

      id = R.id.my_message_line;
      LinearLayout myMessageLine = rootView.findViewById(id);
      if (myMessageLine == null) {
        break missingId;
      }

      id = R.id.online_service;
      LinearLayout onlineService = rootView.findViewById(id);
      if (onlineService == null) {
        break missingId;
      }

      id = R.id.reset_pwd_ll;
      LinearLayout resetPwdLl = rootView.findViewById(id);
      if (resetPwdLl == null) {
        break missingId;
      }

      id = R.id.thesemonth_newadd_ll;
      LinearLayout thesemonthNewaddLl = rootView.findViewById(id);
      if (thesemonthNewaddLl == null) {
        break missingId;
      }

      id = R.id.thisemonth_trade_tv;
      TextView thisemonthTradeTv = rootView.findViewById(id);
      if (thisemonthTradeTv == null) {
        break missingId;
      }

      id = R.id.thiseweek_trade_tv;
      TextView thiseweekTradeTv = rootView.findViewById(id);
      if (thiseweekTradeTv == null) {
        break missingId;
      }

      id = R.id.thismonth_newadd_tv;
      TextView thismonthNewaddTv = rootView.findViewById(id);
      if (thismonthNewaddTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.version_update_line;
      LinearLayout versionUpdateLine = rootView.findViewById(id);
      if (versionUpdateLine == null) {
        break missingId;
      }

      id = R.id.yesterday_newadd_ll;
      LinearLayout yesterdayNewaddLl = rootView.findViewById(id);
      if (yesterdayNewaddLl == null) {
        break missingId;
      }

      id = R.id.yesterday_newadd_tv;
      TextView yesterdayNewaddTv = rootView.findViewById(id);
      if (yesterdayNewaddTv == null) {
        break missingId;
      }

      id = R.id.yesterday_trade_tv;
      TextView yesterdayTradeTv = rootView.findViewById(id);
      if (yesterdayTradeTv == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even after every child view
      // was found.
      return new FragmentMineBinding((LinearLayout) rootView, currentVersionTv, dampview, headIv,
          megWeiduTv, msgIv, msgRl, myExitLl, myInfoLine, myKefuLine, myMessageLine, onlineService,
          resetPwdLl, thesemonthNewaddLl, thisemonthTradeTv, thiseweekTradeTv, thismonthNewaddTv,
          usernameTv, versionUpdateLine, yesterdayNewaddLl, yesterdayNewaddTv, yesterdayTradeTv);
    }
    // getResourceName turns the int id into its full resource name. A failed lookup of
    // R.id.username_tv, for example, yields a string ending in id/username_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding, because any missing view ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
