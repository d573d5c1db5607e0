/*
 * Holds the HomeViewPager, five RadioButtons and a TextView of activity_merchantmanager under a
 * LinearLayout root. Both inflate methods create the tree and hand it to bind. bind finds each of
 * the seven views by ID in ascending name order and returns a holder only when all are present;
 * otherwise it throws with the first missing ID. Callers then reach the views through the public
 * final fields.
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

public final class ActivityMerchantmanagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HomeViewPager managerViewpage;

    @NonNull
    public final RadioButton passRb;

    @NonNull
    public final RadioButton syncingRb;

    @NonNull
    public final RadioButton unexaminRb;

    @NonNull
    public final RadioButton unfinishRb;

    @NonNull
    public final RadioButton unpassRb;

    @NonNull
    public final TextView xiahuaxianTv;

    /**
     * The constructor is private, so bind is the only place that creates a holder; it stores the
     * references without checking them.
     */
    private ActivityMerchantmanagerBinding(@NonNull LinearLayout rootView, @NonNull HomeViewPager managerViewpage,
                                           @NonNull RadioButton passRb, @NonNull RadioButton syncingRb,
                                           @NonNull RadioButton unexaminRb, @NonNull RadioButton unfinishRb,
                                           @NonNull RadioButton unpassRb, @NonNull TextView xiahuaxianTv) {
        this.rootView = rootView;
        this.managerViewpage = managerViewpage;
        this.passRb = passRb;
        this.syncingRb = syncingRb;
        this.unexaminRb = unexaminRb;
        this.unfinishRb = unfinishRb;
        this.unpassRb = unpassRb;
        this.xiahuaxianTv = xiahuaxianTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantmanagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantmanagerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout's own root for bind.
        // The optional parent only supplies layout params, and attachToParent true then requires
        // it to be non-null.
        View root = inflater.inflate(R.layout.activity_merchantmanager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantmanagerBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it holds the ID that returned null.
        int id;
        // A null lookup breaks out of this labelled block, skipping the return and reaching the
        // exception after it.
        missingId: {
            id = R.id.manager_viewpage;
            HomeViewPager managerViewpage = (HomeViewPager) rootView.findViewById(id);
            if (managerViewpage == null) {
                break missingId;
            }

            id = R.id.pass_rb;
            RadioButton passRb = (RadioButton) rootView.findViewById(id);
            if (passRb == null) {
                break missingId;
            }

            id = R.id.syncing_rb;
            RadioButton syncingRb = (RadioButton) rootView.findViewById(id);
            if (syncingRb == null) {
                break missingId;
            }

            id = R.id.unexamin_rb;
            RadioButton unexaminRb = (RadioButton) rootView.findViewById(id);
            if (unexaminRb == null) {
                break missingId;
            }

            id = R.id.unfinish_rb;
            RadioButton unfinishRb = (RadioButton) rootView.findViewById(id);
            if (unfinishRb == null) {
                break missingId;
            }

            id = R.id.unpass_rb;
            RadioButton unpassRb = (RadioButton) rootView.findViewById(id);
            if (unpassRb == null) {
                break missingId;
            }

            // This is the last lookup. If only xiahuaxian_tv is absent, the six earlier views are
            // found, id holds R.id.xiahuaxian_tv, and that name is reported.
            id = R.id.xiahuaxian_tv;
            TextView xiahuaxianTv = (TextView) rootView.findViewById(id);
            if (xiahuaxianTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout root is not a LinearLayout.
            return new ActivityMerchantmanagerBinding((LinearLayout) rootView, managerViewpage, passRb,
                    syncingRb, unexaminRb, unfinishRb, unpassRb, xiahuaxianTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
