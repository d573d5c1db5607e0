/*
 * Holds typed references to the views of the activity_ratesetting_unionpayset layout. inflate
 * builds the tree and passes it to bind, which looks up fifteen child views by id under a
 * LinearLayout root and hands them to the private constructor, or throws on the first one absent.
 * The union-prefixed inputs come in credit and debit sets of four, plus the union_select_rl
 * container. The wx-prefixed ids are the same R.id constants that ActivityRatesettingBinding looks
 * up, so those views appear under the same field names in both bindings.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * As with the other bindings, instances come only from bind and hold nothing but the final view
 * references and the root.
 */
public final class ActivityRatesettingUnionpaysetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight union EditText fields pair credit and debit versions of the same four inputs, and
   * bind checks every credit one before any debit one, following name order.
   */
  @NonNull
  public final EditText unionCreditFeerateEt;

  @NonNull
  public final EditText unionCreditLoweramtEt;

  @NonNull
  public final EditText unionCreditMaxAmtEt;

  @NonNull
  public final EditText unionCreditPaypayEt;

  @NonNull
  public final EditText unionDebitFeerateEt;

  @NonNull
  public final EditText unionDebitLoweramtEt;

  @NonNull
  public final EditText unionDebitMaxAmtEt;

  @NonNull
  public final EditText unionDebitPaypayEt;

  @NonNull
  public final RelativeLayout unionSelectRl;

  /**
   * These ids also exist in activity_ratesetting, but findViewById searches only under the root
   * handed to bind, so each match is a view from the tree passed in.
   */
  @NonNull
  public final RadioButton wxDoGb;

  @NonNull
  public final RadioGroup wxFeeRg;

  @NonNull
  public final ImageView wxJiantou;

  @NonNull
  public final TextView wxResultTv;

  @NonNull
  public final RadioButton wxT1Gb;

  @NonNull
  public final RadioButton wxToGb;

  /**
   * Only bind calls this, once all fifteen lookups have returned non-null; the arguments follow
   * the same order as the fields.
   */
  private ActivityRatesettingUnionpaysetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText unionCreditFeerateEt, @NonNull EditText unionCreditLoweramtEt,
      @NonNull EditText unionCreditMaxAmtEt, @NonNull EditText unionCreditPaypayEt,
      @NonNull EditText unionDebitFeerateEt, @NonNull EditText unionDebitLoweramtEt,
      @NonNull EditText unionDebitMaxAmtEt, @NonNull EditText unionDebitPaypayEt,
      @NonNull RelativeLayout unionSelectRl, @NonNull RadioButton wxDoGb,
      @NonNull RadioGroup wxFeeRg, @NonNull ImageView wxJiantou, @NonNull TextView wxResultTv,
      @NonNull RadioButton wxT1Gb, @NonNull RadioButton wxToGb) {
    this.rootView = rootView;
    this.unionCreditFeerateEt = unionCreditFeerateEt;
    this.unionCreditLoweramtEt = unionCreditLoweramtEt;
    this.unionCreditMaxAmtEt = unionCreditMaxAmtEt;
    this.unionCreditPaypayEt = unionCreditPaypayEt;
    this.unionDebitFeerateEt = unionDebitFeerateEt;
    this.unionDebitLoweramtEt = unionDebitLoweramtEt;
    this.unionDebitMaxAmtEt = unionDebitMaxAmtEt;
    this.unionDebitPaypayEt = unionDebitPaypayEt;
    this.unionSelectRl = unionSelectRl;
    this.wxDoGb = wxDoGb;
    this.wxFeeRg = wxFeeRg;
    this.wxJiantou = wxJiantou;
    this.wxResultTv = wxResultTv;
    this.wxT1Gb = wxT1Gb;
    this.wxToGb = wxToGb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatesettingUnionpaysetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatesettingUnionpaysetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent; a
    // true attachToParent then needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_ratesetting_unionpayset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatesettingUnionpaysetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by id.
    int id;
    // The throw after this block runs only through a break, with id left at the failing lookup.
    // For example, if union_select_rl were missing, the eight union inputs before it pass and the
    // message names union_select_rl.
    missingId: {
      id = R.id.union_credit_feerate_et;
      EditText unionCreditFeerateEt = rootView.findViewById(id);
      if (unionCreditFeerateEt == null) {
        break missingId;
      }

      id = R.id.union_credit_loweramt_et;
      EditText unionCreditLoweramtEt = rootView.findViewById(id);
      if (unionCreditLoweramtEt == null) {
        break missingId;
      }

      id = R.id.union_credit_max_amt_et;
      EditText unionCreditMaxAmtEt = rootView.findViewById(id);
      if (unionCreditMaxAmtEt == null) {
        break missingId;
      }

      id = R.id.union_credit_paypay_et;
      EditText unionCreditPaypayEt = rootView.findViewById(id);
      if (unionCreditPaypayEt == null) {
        break missingId;
      }

      id = R.id.union_debit_feerate_et;
      EditText unionDebitFeerateEt = rootView.findViewById(id);
      if (unionDebitFeerateEt == null) {
        break missingId;
      }

      id = R.id.union_debit_loweramt_et;
      EditText unionDebitLoweramtEt = rootView.findViewById(id);
      if (unionDebitLoweramtEt == null) {
        break missingId;
      }

      id = R.id.union_debit_max_amt_et;
      EditText unionDebitMaxAmtEt = rootView.findViewById(id);
      if (unionDebitMaxAmtEt == null) {
        break missingId;
      }

      id = R.id.union_debit_paypay_et;
      EditText unionDebitPaypayEt = rootView.findViewById(id);
      if (unionDebitPaypayEt == null) {
        break missingId;
      }

      id = R.id.union_select_rl;
      RelativeLayout unionSelectRl = rootView.findViewById(id);
      if (unionSelectRl == null) {
        break missingId;
      }

      id = R.id.wx_do_gb;
      RadioButton wxDoGb = rootView.findViewById(id);
      if (wxDoGb == null) {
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

      id = R.id.wx_t1_gb;
      RadioButton wxT1Gb = rootView.findViewById(id);
      if (wxT1Gb == null) {
        break missingId;
      }

      id = R.id.wx_to_gb;
      RadioButton wxToGb = rootView.findViewById(id);
      if (wxToGb == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout,
      // regardless of the child lookups.
      return new ActivityRatesettingUnionpaysetBinding((LinearLayout) rootView,
          unionCreditFeerateEt, unionCreditLoweramtEt, unionCreditMaxAmtEt, unionCreditPaypayEt,
          unionDebitFeerateEt, unionDebitLoweramtEt, unionDebitMaxAmtEt, unionDebitPaypayEt,
          unionSelectRl, wxDoGb, wxFeeRg, wxJiantou, wxResultTv, wxT1Gb, wxToGb);
    }
    // The name comes from the id that failed, not from the layout, so the message points at the
    // exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
