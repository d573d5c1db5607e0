/*
 * Holds direct references to the six views of the activity_jiyanauth layout, whose root must be a
 * LinearLayout. Both inflate methods build the view tree and pass it to bind, and callers with an
 * existing tree can call bind directly. bind looks up each view by ID and builds the holder only
 * when every lookup succeeds, so callers can then read the public final fields instead of
 * searching the tree again.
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

// 极验授权
public final class ActivityJiyanauthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView applogoIv;

    @NonNull
    public final TextView authwebTv;

    @NonNull
    public final Button gologinBt;

    @NonNull
    public final Button otherloginBt;

    @NonNull
    public final TextView secuphoneTv;

    @NonNull
    public final TextView siglognTv;

    private ActivityJiyanauthBinding(@NonNull LinearLayout rootView, @NonNull ImageView applogoIv,
                                     @NonNull TextView authwebTv, @NonNull Button gologinBt,
                                     @NonNull Button otherloginBt, @NonNull TextView secuphoneTv,
                                     @NonNull TextView siglognTv) {
        this.rootView = rootView;
        this.applogoIv = applogoIv;
        this.authwebTv = authwebTv;
        this.gologinBt = gologinBt;
        this.otherloginBt = otherloginBt;
        this.secuphoneTv = secuphoneTv;
        this.siglognTv = siglognTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJiyanauthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJiyanauthBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attachToRoot stays false so the layout's own root comes back for bind. Attaching is done
        // by addView below, which means attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_jiyanauth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJiyanauthBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, landing on
        // the exception below. Lookups run in ascending order of ID name, so when several views
        // are missing only the first in that order is reported.
        missingId: {
            id = R.id.applogo_iv;
            ImageView applogoIv = (ImageView) rootView.findViewById(id);
            if (applogoIv == null) {
                break missingId;
            }

            id = R.id.authweb_tv;
            TextView authwebTv = (TextView) rootView.findViewById(id);
            if (authwebTv == null) {
                break missingId;
            }

            id = R.id.gologin_bt;
            Button gologinBt = (Button) rootView.findViewById(id);
            if (gologinBt == null) {
                break missingId;
            }

            id = R.id.otherlogin_bt;
            Button otherloginBt = (Button) rootView.findViewById(id);
            if (otherloginBt == null) {
                break missingId;
            }

            id = R.id.secuphone_tv;
            TextView secuphoneTv = (TextView) rootView.findViewById(id);
            if (secuphoneTv == null) {
                break missingId;
            }

            id = R.id.siglogn_tv;
            TextView siglognTv = (TextView) rootView.findViewById(id);
            if (siglognTv == null) {
                break missingId;
            }

            // Reached only when all six views were found; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityJiyanauthBinding((LinearLayout) rootView, applogoIv, authwebTv,
                    gologinBt, otherloginBt, secuphoneTv, siglognTv);
        }
        // For example, if authweb_tv is absent, applogo_iv has already passed, id still holds
        // R.id.authweb_tv, and that full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
