/*
 * Binds the activity_scan_pay layout, giving typed access to its root plus fourteen more fields:
 * several TextViews and ImageViews, a Button and a nested LinearLayout. inflate builds the tree
 * and passes its root to bind. bind takes one field straight from the root and finds the other
 * thirteen by id, one after another. Any missing id stops binding with a NullPointerException that
 * names it, so an instance always has every field set. The binding does not populate or wire any
 * view itself.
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

public final class ActivityScanPayBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child view: bind fills this field with the root itself, so it refers to the
     * same object as rootView.
     */
    @NonNull
    public final LinearLayout activityVisitorAuthShare;

    @NonNull
    public final ImageView codeBitImg;

    @NonNull
    public final TextView finishTv;

    /**
     * Declared as ImageView, so the view with id help_tv must be an ImageView or subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView helpTv;

    @NonNull
    public final TextView payshoukuanTv;

    @NonNull
    public final ImageView paytypeImg;

    @NonNull
    public final TextView reciveAmtTv;

    @NonNull
    public final TextView reciveUserTv;

    @NonNull
    public final TextView resiveTypeTv;

    @NonNull
    public final ImageView returnIv;

    /**
     * A LinearLayout looked up by the id return_ll, separate from the root. The return_iv
     * ImageView is bound on its own and does not go through this field.
     */
    @NonNull
    public final LinearLayout returnLl;

    @NonNull
    public final Button shareBtn;

    @NonNull
    public final ImageView shoukuanCloseIv;

    @NonNull
    public final TextView tishiTv;

    private ActivityScanPayBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout activityVisitorAuthShare, @NonNull ImageView codeBitImg,
                                   @NonNull TextView finishTv, @NonNull ImageView helpTv,
                                   @NonNull TextView payshoukuanTv, @NonNull ImageView paytypeImg,
                                   @NonNull TextView reciveAmtTv, @NonNull TextView reciveUserTv,
                                   @NonNull TextView resiveTypeTv, @NonNull ImageView returnIv,
                                   @NonNull LinearLayout returnLl, @NonNull Button shareBtn,
                                   @NonNull ImageView shoukuanCloseIv, @NonNull TextView tishiTv) {
        this.rootView = rootView;
        this.activityVisitorAuthShare = activityVisitorAuthShare;
        this.codeBitImg = codeBitImg;
        this.finishTv = finishTv;
        this.helpTv = helpTv;
        this.payshoukuanTv = payshoukuanTv;
        this.paytypeImg = paytypeImg;
        this.reciveAmtTv = reciveAmtTv;
        this.reciveUserTv = reciveUserTv;
        this.resiveTypeTv = resiveTypeTv;
        this.returnIv = returnIv;
        this.returnLl = returnLl;
        this.shareBtn = shareBtn;
        this.shoukuanCloseIv = shoukuanCloseIv;
        this.tishiTv = tishiTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false; the new tree is not
        // placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that a non-null parent only supplies layout params. Attaching
        // happens in the next step, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_scan_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanPayBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // This field needs no lookup or null check because it is the root itself. If the root
            // is not a LinearLayout, this cast throws ClassCastException before any id is
            // searched.
            LinearLayout activityVisitorAuthShare = (LinearLayout) rootView;

            // The thirteen lookups run in a fixed order, and the first null ends the block.
            // Example: if code_bit_img and finish_tv are present but help_tv and tishi_tv are
            // missing, binding stops at help_tv and reports it.
            id = R.id.code_bit_img;
            ImageView codeBitImg = rootView.findViewById(id);
            if (codeBitImg == null) {
                break missingId;
            }

            id = R.id.finish_tv;
            TextView finishTv = rootView.findViewById(id);
            if (finishTv == null) {
                break missingId;
            }

            id = R.id.help_tv;
            ImageView helpTv = rootView.findViewById(id);
            if (helpTv == null) {
                break missingId;
            }

            id = R.id.payshoukuan_tv;
            TextView payshoukuanTv = rootView.findViewById(id);
            if (payshoukuanTv == null) {
                break missingId;
            }

            id = R.id.paytype_img;
            ImageView paytypeImg = rootView.findViewById(id);
            if (paytypeImg == null) {
                break missingId;
            }

            id = R.id.recive_amt_tv;
            TextView reciveAmtTv = rootView.findViewById(id);
            if (reciveAmtTv == null) {
                break missingId;
            }

            id = R.id.recive_user_tv;
            TextView reciveUserTv = rootView.findViewById(id);
            if (reciveUserTv == null) {
                break missingId;
            }

            id = R.id.resive_type_tv;
            TextView resiveTypeTv = rootView.findViewById(id);
            if (resiveTypeTv == null) {
                break missingId;
            }

            id = R.id.return_iv;
            ImageView returnIv = rootView.findViewById(id);
            if (returnIv == null) {
                break missingId;
            }

            id = R.id.return_ll;
            LinearLayout returnLl = rootView.findViewById(id);
            if (returnLl == null) {
                break missingId;
            }

            id = R.id.share_btn;
            Button shareBtn = rootView.findViewById(id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.shoukuan_close_iv;
            ImageView shoukuanCloseIv = rootView.findViewById(id);
            if (shoukuanCloseIv == null) {
                break missingId;
            }

            id = R.id.tishi_tv;
            TextView tishiTv = rootView.findViewById(id);
            if (tishiTv == null) {
                break missingId;
            }

            // The root is passed both as rootView and as activityVisitorAuthShare, so the binding
            // holds two references to one view.
            return new ActivityScanPayBinding((LinearLayout) rootView, activityVisitorAuthShare,
                    codeBitImg, finishTv, helpTv, payshoukuanTv, paytypeImg, reciveAmtTv, reciveUserTv,
                    resiveTypeTv, returnIv, returnLl, shareBtn, shoukuanCloseIv, tishiTv);
        }
        // id is the id of the lookup that broke out, and getResourceName turns it into
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
