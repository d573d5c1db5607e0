/*
 * Holds typed references to the views of the activity_renzheng layout, so callers need not look
 * them up again. Both inflate overloads build the layout and pass its root to bind. bind searches
 * the tree for six views by id and hands them, with the root, to the private constructor. All
 * fields are final and set once, so an instance keeps pointing at the tree it was bound to. If a
 * layout edit drops or renames one of these ids, bind fails at once with a NullPointerException
 * that names the id.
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

/**
 * 认证管理页面
 */
public final class ActivityRenzhengBinding implements ViewBinding {

    /**
     * The root of the bound tree. It is the view passed to bind, cast to LinearLayout, and it is
     * what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton bohuiRb;

    /**
     * Typed as the app's own HomeViewPager, so the view with id manager_viewpage must be that
     * class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final HomeViewPager managerViewpage;

    @NonNull
    public final RadioButton rnezhengzhongRb;

    @NonNull
    public final RadioButton tongguoRb;

    @NonNull
    public final RadioButton weirenzhengRb;

    @NonNull
    public final TextView xiahuaxianTv;

    private ActivityRenzhengBinding(@NonNull LinearLayout rootView, @NonNull RadioButton bohuiRb,
                                    @NonNull HomeViewPager managerViewpage, @NonNull RadioButton rnezhengzhongRb,
                                    @NonNull RadioButton tongguoRb, @NonNull RadioButton weirenzhengRb,
                                    @NonNull TextView xiahuaxianTv) {
        this.rootView = rootView;
        this.bohuiRb = bohuiRb;
        this.managerViewpage = managerViewpage;
        this.rnezhengzhongRb = rnezhengzhongRb;
        this.tongguoRb = tongguoRb;
        this.weirenzhengRb = weirenzhengRb;
        this.xiahuaxianTv = xiahuaxianTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false lets a non-null parent supply layout params while this
        // method keeps control of attaching. When attachToParent is true, parent must be non-null,
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_renzheng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenzhengBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the view it was looking for. Each findViewById searches rootView and its
        // descendants, and its result is cast to the variable's type.
        missingId: {
            id = R.id.bohui_rb;
            RadioButton bohuiRb = rootView.findViewById(id);
            if (bohuiRb == null) {
                break missingId;
            }

            id = R.id.manager_viewpage;
            HomeViewPager managerViewpage = rootView.findViewById(id);
            if (managerViewpage == null) {
                break missingId;
            }

            id = R.id.rnezhengzhong_rb;
            RadioButton rnezhengzhongRb = rootView.findViewById(id);
            if (rnezhengzhongRb == null) {
                break missingId;
            }

            id = R.id.tongguo_rb;
            RadioButton tongguoRb = rootView.findViewById(id);
            if (tongguoRb == null) {
                break missingId;
            }

            id = R.id.weirenzheng_rb;
            RadioButton weirenzhengRb = rootView.findViewById(id);
            if (weirenzhengRb == null) {
                break missingId;
            }

            id = R.id.xiahuaxian_tv;
            TextView xiahuaxianTv = rootView.findViewById(id);
            if (xiahuaxianTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout. That
            // check comes only after all six lookups succeed.
            return new ActivityRenzhengBinding((LinearLayout) rootView, bohuiRb, managerViewpage,
                    rnezhengzhongRb, tongguoRb, weirenzhengRb, xiahuaxianTv);
        }
        // This line is reached only through a break. Example: if bohui_rb and tongguo_rb are both
        // absent, the first check breaks and only bohui_rb is reported. getResourceName gives the
        // full package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
