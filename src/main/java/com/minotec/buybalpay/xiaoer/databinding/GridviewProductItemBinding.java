/*
 * Binds the gridview_product_item layout, whose only required child is a MyGridView found by id
 * menu_grid. inflate builds the tree and delegates to bind, which checks that child, casts the
 * root to LinearLayout and stores both. A missing child ends in a NullPointerException naming
 * menu_grid.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.weight.MyGridView;
import com.minotec.buybalpay.xiaoer.R;

public final class GridviewProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView menuGrid;

  private GridviewProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView menuGrid) {
    this.rootView = rootView;
    this.menuGrid = menuGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gridview_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewProductItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.menu_grid;
      MyGridView menuGrid = rootView.findViewById(id);
      if (menuGrid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though
      // menu_grid was found.
      return new GridviewProductItemBinding((LinearLayout) rootView, menuGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
