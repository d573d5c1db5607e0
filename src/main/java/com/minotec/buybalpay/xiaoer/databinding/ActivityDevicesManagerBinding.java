/*
 * Binds the activity_devices_manager layout, a LinearLayout root with an included common title bar
 * and a BaseQuickRecyclerView list. Inflation from either overload ends in bind. bind finds the
 * title bar view, wraps it with ActionBarCommonBinding.bind, then finds the recycler view, and
 * constructs the object only if both exist.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.widget.recyclerview.BaseQuickRecyclerView;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityDevicesManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included title bar, not the bar's own view.
   */
  @NonNull
  public final ActionBarCommonBinding rlDevicesManagerTitle;

  @NonNull
  public final BaseQuickRecyclerView rvDevicesManagerContainer;

  private ActivityDevicesManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarCommonBinding rlDevicesManagerTitle,
      @NonNull BaseQuickRecyclerView rvDevicesManagerContainer) {
    this.rootView = rootView;
    this.rlDevicesManagerTitle = rlDevicesManagerTitle;
    this.rvDevicesManagerContainer = rvDevicesManagerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_devices_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_devices_manager_title;
      // Looked up as a plain View, since the field stores a binding built from it rather than the
      // view itself.
      View rlDevicesManagerTitle = rootView.findViewById(id);
      if (rlDevicesManagerTitle == null) {
        break missingId;
      }
      ActionBarCommonBinding binding_rlDevicesManagerTitle = ActionBarCommonBinding.bind(rlDevicesManagerTitle);

      // Checked after the title bar, so when both are absent the exception names
      // rl_devices_manager_title.
      id = R.id.rv_devices_manager_container;
      BaseQuickRecyclerView rvDevicesManagerContainer = rootView.findViewById(id);
      if (rvDevicesManagerContainer == null) {
        break missingId;
      }

      return new ActivityDevicesManagerBinding((LinearLayout) rootView,
          binding_rlDevicesManagerTitle, rvDevicesManagerContainer);
    }
    // getResourceName turns the int id into its full resource name, giving a readable message
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
