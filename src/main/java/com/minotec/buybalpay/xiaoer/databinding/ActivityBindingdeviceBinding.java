/*
 * Binds the activity_bindingdevice layout, whose LinearLayout root holds an ImageView, a nested
 * LinearLayout, a MyListview and a Button. inflate creates the tree, adds it to a parent if asked,
 * then calls bind. bind finds each view by id and, at the first one it cannot find, throws an
 * exception naming that id.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.weight.MyListview;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityBindingdeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addScanBt;

  /**
   * A LinearLayout found by id under the root. It differs from rootView unless the layout gives
   * the root this same id, since findViewById also matches the root itself.
   */
  @NonNull
  public final LinearLayout allView;

  /**
   * Declared as the app's MyListview class, so the view under device_listview must be that class
   * or a subclass of it.
   */
  @NonNull
  public final MyListview deviceListview;

  @NonNull
  public final Button finishBt;

  private ActivityBindingdeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addScanBt, @NonNull LinearLayout allView,
      @NonNull MyListview deviceListview, @NonNull Button finishBt) {
    this.rootView = rootView;
    this.addScanBt = addScanBt;
    this.allView = allView;
    this.deviceListview = deviceListview;
    this.finishBt = finishBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; attaching happens by addView
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bindingdevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingdeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the first view not found.
      id = R.id.add_scan_bt;
      ImageView addScanBt = rootView.findViewById(id);
      if (addScanBt == null) {
        break missingId;
      }

      id = R.id.all_view;
      LinearLayout allView = rootView.findViewById(id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.device_listview;
      MyListview deviceListview = rootView.findViewById(id);
      if (deviceListview == null) {
        break missingId;
      }

      id = R.id.finish_bt;
      Button finishBt = rootView.findViewById(id);
      if (finishBt == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all four lookups pass; a root of any other class
      // throws ClassCastException here.
      return new ActivityBindingdeviceBinding((LinearLayout) rootView, addScanBt, allView,
          deviceListview, finishBt);
    }
    // Converts the id to its resource name, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
