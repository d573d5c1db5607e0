/*
 * Holds references to the views of the acitvity_billdetail layout: a LinearLayout root plus
 * fourteen required children, namely nine TextViews, two LinearLayouts, two ImageViews and one
 * Button. Either inflate overload builds the tree from R.layout.acitvity_billdetail and passes its
 * root to bind, which finds each child by ID in field order and hands them all to the private
 * constructor. If any child is missing, bind throws a NullPointerException naming the first absent
 * ID, so a binding, once made, has every field set.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * Implements ViewBinding with a LinearLayout as the value of getRoot.
 */
public final class AcitvityBilldetailBinding implements ViewBinding {
    /**
     * The root view given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView accuntTimeTv;

    @NonNull
    public final TextView bankInfoTv;

    @NonNull
    public final TextView cardNo;

    @NonNull
    public final TextView feeTv;

    @NonNull
    public final TextView jiesuanAmtTv;

    /**
     * jisuanBankLl and jisuanCardnoLl are LinearLayout containers inside the tree, found by ID
     * like the text views and distinct from the root LinearLayout.
     */
    @NonNull
    public final LinearLayout jisuanBankLl;

    @NonNull
    public final LinearLayout jisuanCardnoLl;

    @NonNull
    public final ImageView payImg;

    @NonNull
    public final TextView payTypeTv;

    @NonNull
    public final Button reSearchBt;

    @NonNull
    public final TextView tradeAmtTv;

    @NonNull
    public final TextView tradeStateTv;

    @NonNull
    public final TextView tradeTimeTv;

    @NonNull
    public final ImageView typeImg;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private AcitvityBilldetailBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView accuntTimeTv,
            @NonNull TextView bankInfoTv,
            @NonNull TextView cardNo,
            @NonNull TextView feeTv,
            @NonNull TextView jiesuanAmtTv,
            @NonNull LinearLayout jisuanBankLl,
            @NonNull LinearLayout jisuanCardnoLl,
            @NonNull ImageView payImg,
            @NonNull TextView payTypeTv,
            @NonNull Button reSearchBt,
            @NonNull TextView tradeAmtTv,
            @NonNull TextView tradeStateTv,
            @NonNull TextView tradeTimeTv,
            @NonNull ImageView typeImg) {
        this.rootLayout = rootLayout;
        this.accuntTimeTv = accuntTimeTv;
        this.bankInfoTv = bankInfoTv;
        this.cardNo = cardNo;
        this.feeTv = feeTv;
        this.jiesuanAmtTv = jiesuanAmtTv;
        this.jisuanBankLl = jisuanBankLl;
        this.jisuanCardnoLl = jisuanCardnoLl;
        this.payImg = payImg;
        this.payTypeTv = payTypeTv;
        this.reSearchBt = reSearchBt;
        this.tradeAmtTv = tradeAmtTv;
        this.tradeStateTv = tradeStateTv;
        this.tradeTimeTv = tradeTimeTv;
        this.typeImg = typeImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AcitvityBilldetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static AcitvityBilldetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for LayoutParams but false for attaching, so it returns the
        // inflated root itself and bind searches from that view.
        View root = inflater.inflate(R.layout.acitvity_billdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which ID the error reports when several are missing: accunt_time_tv
     * is checked first and type_img last. A view of the wrong class under a listed ID fails on
     * assignment with ClassCastException.
     */
    @NonNull
    public static AcitvityBilldetailBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view, so the error names the first one missing.
        int id;
        // Every failed lookup breaks to the throw below; falling through to the return means all
        // fourteen children were found.
        missingId: {
            id = R.id.accunt_time_tv;
            TextView accuntTimeTv = rootView.findViewById(id);
            if (accuntTimeTv == null) {
                break missingId;
            }
            id = R.id.bank_info_tv;
            TextView bankInfoTv = rootView.findViewById(id);
            if (bankInfoTv == null) {
                break missingId;
            }
            id = R.id.card_no;
            TextView cardNo = rootView.findViewById(id);
            if (cardNo == null) {
                break missingId;
            }
            id = R.id.fee_tv;
            TextView feeTv = rootView.findViewById(id);
            if (feeTv == null) {
                break missingId;
            }
            id = R.id.jiesuan_amt_tv;
            TextView jiesuanAmtTv = rootView.findViewById(id);
            if (jiesuanAmtTv == null) {
                break missingId;
            }
            id = R.id.jisuan_bank_ll;
            LinearLayout jisuanBankLl = rootView.findViewById(id);
            if (jisuanBankLl == null) {
                break missingId;
            }
            id = R.id.jisuan_cardno_ll;
            LinearLayout jisuanCardnoLl = rootView.findViewById(id);
            if (jisuanCardnoLl == null) {
                break missingId;
            }
            id = R.id.pay_img;
            ImageView payImg = rootView.findViewById(id);
            if (payImg == null) {
                break missingId;
            }
            id = R.id.pay_type_tv;
            TextView payTypeTv = rootView.findViewById(id);
            if (payTypeTv == null) {
                break missingId;
            }
            id = R.id.re_search_bt;
            Button reSearchBt = rootView.findViewById(id);
            if (reSearchBt == null) {
                break missingId;
            }
            id = R.id.trade_amt_tv;
            TextView tradeAmtTv = rootView.findViewById(id);
            if (tradeAmtTv == null) {
                break missingId;
            }
            id = R.id.trade_state_tv;
            TextView tradeStateTv = rootView.findViewById(id);
            if (tradeStateTv == null) {
                break missingId;
            }
            id = R.id.trade_time_tv;
            TextView tradeTimeTv = rootView.findViewById(id);
            if (tradeTimeTv == null) {
                break missingId;
            }
            id = R.id.type_img;
            ImageView typeImg = rootView.findViewById(id);
            if (typeImg == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed, since the lookups above
            // checked only the children.
            return new AcitvityBilldetailBinding((LinearLayout) rootView, accuntTimeTv, bankInfoTv,
                    cardNo, feeTv, jiesuanAmtTv, jisuanBankLl, jisuanCardnoLl, payImg, payTypeTv,
                    reSearchBt, tradeAmtTv, tradeStateTv, tradeTimeTv, typeImg);
        }
        // Example: with pay_type_tv absent, the eight lookups before it pass, id holds
        // R.id.pay_type_tv, and the message ends with its resolved name, id/pay_type_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
