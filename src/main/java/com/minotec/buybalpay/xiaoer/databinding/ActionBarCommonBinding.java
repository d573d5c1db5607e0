/*
 * Holds references to the views of the action_bar_common layout: a RelativeLayout root and eight
 * required children. Either inflate overload builds the tree and passes its root to bind. bind
 * finds each child by ID and hands them all to the private constructor, or throws a
 * NullPointerException naming the first one that is missing.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * getRoot returns the RelativeLayout that bind received, so the whole bar can be added to another
 * layout through it.
 */
public final class ActionBarCommonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView actionBarIv;

    @NonNull
    public final LinearLayout actionBarLeft;

    @NonNull
    public final TextView actionBarRight;

    /**
     * Despite the Iv ending, actionBarRightIv is a LinearLayout, not an image; the text view for
     * the right side is actionBarRightTv.
     */
    @NonNull
    public final LinearLayout actionBarRightIv;

    @NonNull
    public final TextView actionBarRightTv;

    @NonNull
    public final TextView actionBarTitle;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final LinearLayout selectPayrecords;

    /**
     * Reached only from bind, once all eight lookups have succeeded.
     */
    private ActionBarCommonBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView actionBarIv,
            @NonNull LinearLayout actionBarLeft,
            @NonNull TextView actionBarRight,
            @NonNull LinearLayout actionBarRightIv,
            @NonNull TextView actionBarRightTv,
            @NonNull TextView actionBarTitle,
            @NonNull ImageView selectImage,
            @NonNull LinearLayout selectPayrecords) {
        this.rootLayout = rootLayout;
        this.actionBarIv = actionBarIv;
        this.actionBarLeft = actionBarLeft;
        this.actionBarRight = actionBarRight;
        this.actionBarRightIv = actionBarRightIv;
        this.actionBarRightTv = actionBarRightTv;
        this.actionBarTitle = actionBarTitle;
        this.selectImage = selectImage;
        this.selectPayrecords = selectPayrecords;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActionBarCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the attach step calls
     * parent.addView on it.
     */
    @NonNull
    public static ActionBarCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching, so it returns the bar's own root rather
        // than parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.action_bar_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in field order, from action_bar_iv to select_payrecords; the assignment to
     * each typed local fails with ClassCastException if the layout uses another view class for
     * that ID.
     */
    @NonNull
    public static ActionBarCommonBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view, so the error names the first one missing.
        int id;
        // A break here skips the return, so control reaches the throw below only when some lookup
        // returned null.
        missingId: {
            id = R.id.action_bar_iv;
            ImageView actionBarIv = rootView.findViewById(id);
            if (actionBarIv == null) {
                break missingId;
            }
            id = R.id.action_bar_left;
            LinearLayout actionBarLeft = rootView.findViewById(id);
            if (actionBarLeft == null) {
                break missingId;
            }
            id = R.id.action_bar_right;
            TextView actionBarRight = rootView.findViewById(id);
            if (actionBarRight == null) {
                break missingId;
            }
            id = R.id.action_bar_right_iv;
            LinearLayout actionBarRightIv = rootView.findViewById(id);
            if (actionBarRightIv == null) {
                break missingId;
            }
            id = R.id.action_bar_right_tv;
            TextView actionBarRightTv = rootView.findViewById(id);
            if (actionBarRightTv == null) {
                break missingId;
            }
            id = R.id.action_bar_title;
            TextView actionBarTitle = rootView.findViewById(id);
            if (actionBarTitle == null) {
                break missingId;
            }
            id = R.id.select_image;
            ImageView selectImage = rootView.findViewById(id);
            if (selectImage == null) {
                break missingId;
            }
            id = R.id.select_payrecords;
            LinearLayout selectPayrecords = rootView.findViewById(id);
            if (selectPayrecords == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a RelativeLayout.
            return new ActionBarCommonBinding((RelativeLayout) rootView, actionBarIv, actionBarLeft,
                    actionBarRight, actionBarRightIv, actionBarRightTv, actionBarTitle, selectImage,
                    selectPayrecords);
        }
        // Example: if action_bar_title is missing, five lookups pass first and the message ends
        // with id/action_bar_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
