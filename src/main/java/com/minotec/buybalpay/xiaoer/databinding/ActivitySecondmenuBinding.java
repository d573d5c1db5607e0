/*
 * Binds the activity_secondmenu layout: a root LinearLayout and one RecyclerView, both final.
 * inflate builds the tree and bind finds the RecyclerView by id, throwing a NullPointerException
 * that names secondmenu_recyview if it is absent. A binding is only ever built with both views
 * present.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivitySecondmenuBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The only view found by id; it must be a RecyclerView or subclass, and the androidx
     * RecyclerView library must be present.
     */
    @NonNull
    public final RecyclerView secondmenuRecyview;

    private ActivitySecondmenuBinding(@NonNull LinearLayout rootView,
                                      @NonNull RecyclerView secondmenuRecyview) {
        this.rootView = rootView;
        this.secondmenuRecyview = secondmenuRecyview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecondmenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecondmenuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; a non-null parent only supplies layout params. If
        // attachToParent is true, parent must be non-null for addView to work.
        View root = inflater.inflate(R.layout.activity_secondmenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecondmenuBinding bind(@NonNull View rootView) {
        // Look up the required view; if it is missing, report it by its resource name.
        int id;
        // With a single lookup, the break path can only report secondmenu_recyview.
        missingId: {
            id = R.id.secondmenu_recyview;
            RecyclerView secondmenuRecyview = rootView.findViewById(id);
            if (secondmenuRecyview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout. That
            // happens only after the lookup succeeds.
            return new ActivitySecondmenuBinding((LinearLayout) rootView, secondmenuRecyview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
