/*
 * Binds the activity_selectdevice layout: the root LinearLayout and a ListView found by its id.
 * inflate builds the tree and hands its root to bind. bind either returns a binding with both
 * views set or throws a NullPointerException naming device_listview.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivitySelectdeviceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The only view found by id. It is a framework ListView, so the view at device_listview must
     * be a ListView or subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ListView deviceListview;

    private ActivitySelectdeviceBinding(@NonNull LinearLayout rootView,
                                        @NonNull ListView deviceListview) {
        this.rootView = rootView;
        this.deviceListview = deviceListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectdeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectdeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout params. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_selectdevice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectdeviceBinding bind(@NonNull View rootView) {
        // Look up the required view; if it is missing, report it by its resource name.
        int id;
        // With one lookup, the error path can only report device_listview.
        missingId: {
            id = R.id.device_listview;
            ListView deviceListview = rootView.findViewById(id);
            if (deviceListview == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // the lookup succeeds.
            return new ActivitySelectdeviceBinding((LinearLayout) rootView, deviceListview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
