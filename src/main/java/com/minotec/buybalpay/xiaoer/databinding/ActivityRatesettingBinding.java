/*
 * Holds typed references to the views of the activity_ratesetting layout, so callers can reach
 * them without doing their own lookups. The inflate overloads build the view tree and pass it to
 * bind; bind can also be called directly on a tree that is already inflated. bind finds
 * twenty-seven child views by id under a LinearLayout root and hands them to the private
 * constructor, or throws if any of them is absent. An instance keeps no state besides these final
 * references, and getRoot returns the root it was built from.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * Instances exist only through bind, since the constructor is private; each field is final and set
 * once, so a binding keeps referring to the tree it was built from.
 */
public final class ActivityRatesettingBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's root element must be that
   * type or binding fails after every child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ali-prefixed and wx-prefixed fields form two parallel sets of the same view types with
   * mostly matching id suffixes; each is non-null once construction succeeds.
   */
  @NonNull
  public final RadioButton aliDoGb;

  @NonNull
  public final TextView aliEndTiemTv;

  @NonNull
  public final RadioGroup aliFeeView;

  @NonNull
  public final ImageView aliJiantou;

  @NonNull
  public final TextView aliResultTv;

  @NonNull
  public final RelativeLayout aliSelectRl;

  @NonNull
  public final EditText aliSignlmaxAmtEt;

  @NonNull
  public final RadioButton aliT1Gb;

  @NonNull
  public final TextView aliTimeStartTv;

  @NonNull
  public final RadioButton aliToGb;

  @NonNull
  public final EditText aliTradeMaxAmtEt;

  @NonNull
  public final EditText alipayfeerateEt;

  @NonNull
  public final EditText alipaypayfeeEt;

  /**
   * This is the only Button and the only view with neither prefix; its lookup sits between the two
   * groups, matching the name order in which bind checks the ids.
   */
  @NonNull
  public final Button finishBt;

  @NonNull
  public final RadioButton wxDoGb;

  @NonNull
  public final TextView wxEndTiemTv;

  @NonNull
  public final RadioGroup wxFeeRg;

  @NonNull
  public final ImageView wxJiantou;

  @NonNull
  public final TextView wxResultTv;

  @NonNull
  public final RelativeLayout wxSelectRl;

  @NonNull
  public final EditText wxSignlmaxAmtEt;

  @NonNull
  public final RadioButton wxT1Gb;

  @NonNull
  public final TextView wxTimeStartTv;

  @NonNull
  public final RadioButton wxToGb;

  @NonNull
  public final EditText wxTradeMaxAmtEt;

  @NonNull
  public final EditText wxfeerateEt;

  @NonNull
  public final EditText wxpaypayEt;

  private ActivityRatesettingBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aliDoGb,
      @NonNull TextView aliEndTiemTv, @NonNull RadioGroup aliFeeView, @NonNull ImageView aliJiantou,
      @NonNull TextView aliResultTv, @NonNull RelativeLayout aliSelectRl,
      @NonNull EditText aliSignlmaxAmtEt, @NonNull RadioButton aliT1Gb,
      @NonNull TextView aliTimeStartTv, @NonNull RadioButton aliToGb,
      @NonNull EditText aliTradeMaxAmtEt, @NonNull EditText alipayfeerateEt,
      @NonNull EditText alipaypayfeeEt, @NonNull Button finishBt, @NonNull RadioButton wxDoGb,
      @NonNull TextView wxEndTiemTv, @NonNull RadioGroup wxFeeRg, @NonNull ImageView wxJiantou,
      @NonNull TextView wxResultTv, @NonNull RelativeLayout wxSelectRl,
      @NonNull EditText wxSignlmaxAmtEt, @NonNull RadioButton wxT1Gb,
      @NonNull TextView wxTimeStartTv, @NonNull RadioButton wxToGb,
      @NonNull EditText wxTradeMaxAmtEt, @NonNull EditText wxfeerateEt, @NonNull EditText wxpaypayEt) {
    this.rootView = rootView;
    this.aliDoGb = aliDoGb;
    this.aliEndTiemTv = aliEndTiemTv;
    this.aliFeeView = aliFeeView;
    this.aliJiantou = aliJiantou;
    this.aliResultTv = aliResultTv;
    this.aliSelectRl = aliSelectRl;
    this.aliSignlmaxAmtEt = aliSignlmaxAmtEt;
    this.aliT1Gb = aliT1Gb;
    this.aliTimeStartTv = aliTimeStartTv;
    this.aliToGb = aliToGb;
    this.aliTradeMaxAmtEt = aliTradeMaxAmtEt;
    this.alipayfeerateEt = alipayfeerateEt;
    this.alipaypayfeeEt = alipaypayfeeEt;
    this.finishBt = finishBt;
    this.wxDoGb = wxDoGb;
    this.wxEndTiemTv = wxEndTiemTv;
    this.wxFeeRg = wxFeeRg;
    this.wxJiantou = wxJiantou;
    this.wxResultTv = wxResultTv;
    this.wxSelectRl = wxSelectRl;
    this.wxSignlmaxAmtEt = wxSignlmaxAmtEt;
    this.wxT1Gb = wxT1Gb;
    this.wxTimeStartTv = wxTimeStartTv;
    this.wxToGb = wxToGb;
    this.wxTradeMaxAmtEt = wxTradeMaxAmtEt;
    this.wxfeerateEt = wxfeerateEt;
    this.wxpaypayEt = wxpaypayEt;
  }

  /**
   * Meets the ViewBinding contract by returning the root that bind was given, already typed as
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatesettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it. Attaching
    // is kept false and done below by hand, because with true the inflater would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_ratesetting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatesettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by id.
    int id;
    // Leaving the block by break skips the return, so control reaches the throw below only when a
    // lookup came back null, with id still holding that lookup's id.
    missingId: {
      id = R.id.ali_do_gb;
      RadioButton aliDoGb = rootView.findViewById(id);
      if (aliDoGb == null) {
        break missingId;
      }

      id = R.id.ali_end_tiem_tv;
      TextView aliEndTiemTv = rootView.findViewById(id);
      if (aliEndTiemTv == null) {
        break missingId;
      }

      id = R.id.ali_fee_view;
      RadioGroup aliFeeView = rootView.findViewById(id);
      if (aliFeeView == null) {
        break missingId;
      }

      // Example: if the layout lacked ali_jiantou, the first three lookups succeed, this one
      // breaks, and the exception message names ali_jiantou; later ids are not looked up.
      id = R.id.ali_jiantou;
      ImageView aliJiantou = rootView.findViewById(id);
      if (aliJiantou == null) {
        break missingId;
      }

      id = R.id.ali_result_tv;
      TextView aliResultTv = rootView.findViewById(id);
      if (aliResultTv == null) {
        break missingId;
      }

      id = R.id.ali_select_rl;
      RelativeLayout aliSelectRl = rootView.findViewById(id);
      if (aliSelectRl == null) {
        break missingId;
      }

      id = R.id.ali_signlmax_amt_et;
      EditText aliSignlmaxAmtEt = rootView.findViewById(id);
      if (aliSignlmaxAmtEt == null) {
        break missingId;
      }

      id = R.id.ali_t1_gb;
      RadioButton aliT1Gb = rootView.findViewById(id);
      if (aliT1Gb == null) {
        break missingId;
      }

      id = R.id.ali_time_start_tv;
      TextView aliTimeStartTv = rootView.findViewById(id);
      if (aliTimeStartTv == null) {
        break missingId;
      }

      id = R.id.ali_to_gb;
      RadioButton aliToGb = rootView.findViewById(id);
      if (aliToGb == null) {
        break missingId;
      }

      id = R.id.ali_trade_max_amt_et;
      EditText aliTradeMaxAmtEt = rootView.findViewById(id);
      if (aliTradeMaxAmtEt == null) {
        break missingId;
      }

      id = R.id.alipayfeerate_et;
      EditText alipayfeerateEt = rootView.findViewById(id);
      if (alipayfeerateEt == null) {
        break missingId;
      }

      id = R.id.alipaypayfee_et;
      EditText alipaypayfeeEt = rootView.findViewById(id);
      if (alipaypayfeeEt == null) {
        break missingId;
      }

      id = R.id.finish_bt;
      Button finishBt = rootView.findViewById(id);
      if (finishBt == null) {
        break missingId;
      }

      id = R.id.wx_do_gb;
      RadioButton wxDoGb = rootView.findViewById(id);
      if (wxDoGb == null) {
        break missingId;
      }

      id = R.id.wx_end_tiem_tv;
      TextView wxEndTiemTv = rootView.findViewById(id);
      if (wxEndTiemTv == null) {
        break missingId;
      }

      id = R.id.wx_fee_rg;
      RadioGroup wxFeeRg = rootView.findViewById(id);
      if (wxFeeRg == null) {
        break missingId;
      }

      id = R.id.wx_jiantou;
      ImageView wxJiantou = rootView.findViewById(id);
      if (wxJiantou == null) {
        break missingId;
      }

      id = R.id.wx_result_tv;
      TextView wxResultTv = rootView.findViewById(id);
      if (wxResultTv == null) {
        break missingId;
      }

      id = R.id.wx_select_rl;
      RelativeLayout wxSelectRl = rootView.findViewById(id);
      if (wxSelectRl == null) {
        break missingId;
      }

      id = R.id.wx_signlmax_amt_et;
      EditText wxSignlmaxAmtEt = rootView.findViewById(id);
      if (wxSignlmaxAmtEt == null) {
        break missingId;
      }

      id = R.id.wx_t1_gb;
      RadioButton wxT1Gb = rootView.findViewById(id);
      if (wxT1Gb == null) {
        break missingId;
      }

      id = R.id.wx_time_start_tv;
      TextView wxTimeStartTv = rootView.findViewById(id);
      if (wxTimeStartTv == null) {
        break missingId;
      }

      id = R.id.wx_to_gb;
      RadioButton wxToGb = rootView.findViewById(id);
      if (wxToGb == null) {
        break missingId;
      }

      id = R.id.wx_trade_max_amt_et;
      EditText wxTradeMaxAmtEt = rootView.findViewById(id);
      if (wxTradeMaxAmtEt == null) {
        break missingId;
      }

      id = R.id.wxfeerate_et;
      EditText wxfeerateEt = rootView.findViewById(id);
      if (wxfeerateEt == null) {
        break missingId;
      }

      id = R.id.wxpaypay_et;
      EditText wxpaypayEt = rootView.findViewById(id);
      if (wxpaypayEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityRatesettingBinding((LinearLayout) rootView, aliDoGb, aliEndTiemTv,
          aliFeeView, aliJiantou, aliResultTv, aliSelectRl, aliSignlmaxAmtEt, aliT1Gb,
          aliTimeStartTv, aliToGb, aliTradeMaxAmtEt, alipayfeerateEt, alipaypayfeeEt, finishBt,
          wxDoGb, wxEndTiemTv, wxFeeRg, wxJiantou, wxResultTv, wxSelectRl, wxSignlmaxAmtEt, wxT1Gb,
          wxTimeStartTv, wxToGb, wxTradeMaxAmtEt, wxfeerateEt, wxpaypayEt);
    }
    // getResourceName yields the full package:type/entry name for the failed id, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
