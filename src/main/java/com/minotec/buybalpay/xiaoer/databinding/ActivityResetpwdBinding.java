/*
 * Binds the activity_resetpwd layout: a root LinearLayout, two EditText fields, two ImageView
 * controls, a Button and a CheckBox, all held in final fields. inflate builds the tree, and bind
 * resolves each view by id, so the binding either holds all six views or is not created. Any
 * missing id becomes a NullPointerException that carries its resource name, which makes a layout
 * that has lost a view fail at bind time. Reading or wiring the views is left to whoever holds the
 * binding.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityResetpwdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView under the id clear_pwd_bt, so the layout must declare an ImageView or subclass
     * there, not a Button.
     */
    @NonNull
    public final ImageView clearPwdBt;

    @NonNull
    public final ImageView clearRepwdBt;

    @NonNull
    public final Button nextPwdBt;

    /**
     * pwdEdt and rePwdEdt are two distinct EditText views with separate ids, pwd_edt and
     * re_pwd_edt. Comparing their contents is left to the caller.
     */
    @NonNull
    public final EditText pwdEdt;

    @NonNull
    public final EditText rePwdEdt;

    /**
     * A CheckBox bound from visiable_pwd_ch; it must be a CheckBox or subclass in the layout, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final CheckBox visiablePwdCh;

    private ActivityResetpwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearPwdBt,
                                    @NonNull ImageView clearRepwdBt, @NonNull Button nextPwdBt,
                                    @NonNull EditText pwdEdt, @NonNull EditText rePwdEdt,
                                    @NonNull CheckBox visiablePwdCh) {
        this.rootView = rootView;
        this.clearPwdBt = clearPwdBt;
        this.clearRepwdBt = clearRepwdBt;
        this.nextPwdBt = nextPwdBt;
        this.pwdEdt = pwdEdt;
        this.rePwdEdt = rePwdEdt;
        this.visiablePwdCh = visiablePwdCh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, so the root's layout params
        // come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetpwdBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, so a non-null parent supplies only layout params. A true
        // attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_resetpwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetpwdBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // The checks run in the order clear_pwd_bt, clear_repwd_bt, next_pwd_bt, pwd_edt,
        // re_pwd_edt, visiable_pwd_ch. Example: if next_pwd_bt and pwd_edt are both absent, the
        // first two lookups succeed and the break at next_pwd_bt reports that id.
        missingId: {
            id = R.id.clear_pwd_bt;
            ImageView clearPwdBt = rootView.findViewById(id);
            if (clearPwdBt == null) {
                break missingId;
            }

            id = R.id.clear_repwd_bt;
            ImageView clearRepwdBt = rootView.findViewById(id);
            if (clearRepwdBt == null) {
                break missingId;
            }

            id = R.id.next_pwd_bt;
            Button nextPwdBt = rootView.findViewById(id);
            if (nextPwdBt == null) {
                break missingId;
            }

            id = R.id.pwd_edt;
            EditText pwdEdt = rootView.findViewById(id);
            if (pwdEdt == null) {
                break missingId;
            }

            id = R.id.re_pwd_edt;
            EditText rePwdEdt = rootView.findViewById(id);
            if (rePwdEdt == null) {
                break missingId;
            }

            id = R.id.visiable_pwd_ch;
            CheckBox visiablePwdCh = rootView.findViewById(id);
            if (visiablePwdCh == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups succeed, and the cast
            // throws ClassCastException if the root has another type.
            return new ActivityResetpwdBinding((LinearLayout) rootView, clearPwdBt, clearRepwdBt,
                    nextPwdBt, pwdEdt, rePwdEdt, visiablePwdCh);
        }
        // Only a break reaches this line, so id is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
