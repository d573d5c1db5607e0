/*
 * Holds direct references to the seventeen views of the activity_jointnetmodel layout under a
 * LinearLayout root: seven RelativeLayouts, seven TextViews and three Buttons. The two inflate
 * methods build the tree from the layout and pass it to bind, and bind can also be given a tree
 * inflated elsewhere. bind resolves every view by ID and returns a holder only when all of them
 * are found, throwing on the first one missing.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * Instances come only from bind, because the constructor is private; the fields are final, so a
 * holder keeps pointing at the views of a single tree.
 */
public final class ActivityJointnetmodelBinding implements ViewBinding {
    /**
     * Returned by getRoot so the caller can place the whole tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView baseinfoStateTv;

    @NonNull
    public final RelativeLayout childinfoRl;

    @NonNull
    public final TextView feerateStateTv;

    @NonNull
    public final RelativeLayout feilvRl;

    @NonNull
    public final RelativeLayout hetongRl;

    @NonNull
    public final TextView hetongStateTv;

    @NonNull
    public final RelativeLayout jibeninfoRl;

    @NonNull
    public final RelativeLayout jiesaunInfoRl;

    @NonNull
    public final TextView jisuanStateTv;

    @NonNull
    public final Button merchantStoreBt;

    @NonNull
    public final Button merchantTradestateBt;

    @NonNull
    public final RelativeLayout merchenZizhiRl;

    @NonNull
    public final Button nextBt;

    @NonNull
    public final TextView waringTv;

    @NonNull
    public final TextView zizhiStateTv;

    @NonNull
    public final RelativeLayout zizhiUploadRl;

    @NonNull
    public final TextView zizhiUploadstateTv;

    /**
     * Only stores the references, without checking them; the parameter order matches the order of
     * the lookups in bind.
     */
    private ActivityJointnetmodelBinding(@NonNull LinearLayout rootView, @NonNull TextView baseinfoStateTv,
                                         @NonNull RelativeLayout childinfoRl, @NonNull TextView feerateStateTv,
                                         @NonNull RelativeLayout feilvRl, @NonNull RelativeLayout hetongRl,
                                         @NonNull TextView hetongStateTv, @NonNull RelativeLayout jibeninfoRl,
                                         @NonNull RelativeLayout jiesaunInfoRl, @NonNull TextView jisuanStateTv,
                                         @NonNull Button merchantStoreBt, @NonNull Button merchantTradestateBt,
                                         @NonNull RelativeLayout merchenZizhiRl, @NonNull Button nextBt,
                                         @NonNull TextView waringTv, @NonNull TextView zizhiStateTv,
                                         @NonNull RelativeLayout zizhiUploadRl, @NonNull TextView zizhiUploadstateTv) {
        this.rootView = rootView;
        this.baseinfoStateTv = baseinfoStateTv;
        this.childinfoRl = childinfoRl;
        this.feerateStateTv = feerateStateTv;
        this.feilvRl = feilvRl;
        this.hetongRl = hetongRl;
        this.hetongStateTv = hetongStateTv;
        this.jibeninfoRl = jibeninfoRl;
        this.jiesaunInfoRl = jiesaunInfoRl;
        this.jisuanStateTv = jisuanStateTv;
        this.merchantStoreBt = merchantStoreBt;
        this.merchantTradestateBt = merchantTradestateBt;
        this.merchenZizhiRl = merchenZizhiRl;
        this.nextBt = nextBt;
        this.waringTv = waringTv;
        this.zizhiStateTv = zizhiStateTv;
        this.zizhiUploadRl = zizhiUploadRl;
        this.zizhiUploadstateTv = zizhiUploadstateTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJointnetmodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJointnetmodelBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
        // the parent; the parent still lets it compute the root's layout params.
        View root = inflater.inflate(R.layout.activity_jointnetmodel, parent, false);
        // Attaching happens here instead, after inflation; with attachToParent true, a null parent
        // fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after attaching, so a missing view throws after the tree has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityJointnetmodelBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so at a break it holds the ID that returned null.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return, landing on the
        // exception below. Lookups follow ascending ID name, so when several views are missing
        // only the first in that order is reported.
        missingId: {
            id = R.id.baseinfo_state_tv;
            TextView baseinfoStateTv = (TextView) rootView.findViewById(id);
            if (baseinfoStateTv == null) {
                break missingId;
            }

            id = R.id.childinfo_rl;
            RelativeLayout childinfoRl = (RelativeLayout) rootView.findViewById(id);
            if (childinfoRl == null) {
                break missingId;
            }

            id = R.id.feerate_state_tv;
            TextView feerateStateTv = (TextView) rootView.findViewById(id);
            if (feerateStateTv == null) {
                break missingId;
            }

            id = R.id.feilv_rl;
            RelativeLayout feilvRl = (RelativeLayout) rootView.findViewById(id);
            if (feilvRl == null) {
                break missingId;
            }

            id = R.id.hetong_rl;
            RelativeLayout hetongRl = (RelativeLayout) rootView.findViewById(id);
            if (hetongRl == null) {
                break missingId;
            }

            id = R.id.hetong_state_tv;
            TextView hetongStateTv = (TextView) rootView.findViewById(id);
            if (hetongStateTv == null) {
                break missingId;
            }

            id = R.id.jibeninfo_rl;
            RelativeLayout jibeninfoRl = (RelativeLayout) rootView.findViewById(id);
            if (jibeninfoRl == null) {
                break missingId;
            }

            // For example, if jiesaun_info_rl is missing, the seven lookups before it have
            // succeeded, id equals R.id.jiesaun_info_rl at the break, and the message names that
            // entry.
            id = R.id.jiesaun_info_rl;
            RelativeLayout jiesaunInfoRl = (RelativeLayout) rootView.findViewById(id);
            if (jiesaunInfoRl == null) {
                break missingId;
            }

            id = R.id.jisuan_state_tv;
            TextView jisuanStateTv = (TextView) rootView.findViewById(id);
            if (jisuanStateTv == null) {
                break missingId;
            }

            id = R.id.merchant_store_bt;
            Button merchantStoreBt = (Button) rootView.findViewById(id);
            if (merchantStoreBt == null) {
                break missingId;
            }

            id = R.id.merchant_tradestate_bt;
            Button merchantTradestateBt = (Button) rootView.findViewById(id);
            if (merchantTradestateBt == null) {
                break missingId;
            }

            id = R.id.merchen_zizhi_rl;
            RelativeLayout merchenZizhiRl = (RelativeLayout) rootView.findViewById(id);
            if (merchenZizhiRl == null) {
                break missingId;
            }

            id = R.id.next_bt;
            Button nextBt = (Button) rootView.findViewById(id);
            if (nextBt == null) {
                break missingId;
            }

            id = R.id.waring_tv;
            TextView waringTv = (TextView) rootView.findViewById(id);
            if (waringTv == null) {
                break missingId;
            }

            id = R.id.zizhi_state_tv;
            TextView zizhiStateTv = (TextView) rootView.findViewById(id);
            if (zizhiStateTv == null) {
                break missingId;
            }

            id = R.id.zizhi_upload_rl;
            RelativeLayout zizhiUploadRl = (RelativeLayout) rootView.findViewById(id);
            if (zizhiUploadRl == null) {
                break missingId;
            }

            id = R.id.zizhi_uploadstate_tv;
            TextView zizhiUploadstateTv = (TextView) rootView.findViewById(id);
            if (zizhiUploadstateTv == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups returned a view. The root is cast to
            // LinearLayout, so a tree whose root is of another type throws ClassCastException here
            // instead of being bound.
            return new ActivityJointnetmodelBinding((LinearLayout) rootView, baseinfoStateTv,
                    childinfoRl, feerateStateTv, feilvRl, hetongRl, hetongStateTv, jibeninfoRl,
                    jiesaunInfoRl, jisuanStateTv, merchantStoreBt, merchantTradestateBt,
                    merchenZizhiRl, nextBt, waringTv, zizhiStateTv, zizhiUploadRl, zizhiUploadstateTv);
        }
        // getResourceName gives the full package:type/entry name of the ID, which says more in the
        // message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
