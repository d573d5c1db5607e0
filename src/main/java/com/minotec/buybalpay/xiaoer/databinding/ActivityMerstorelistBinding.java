/*
 * Holds typed references to one inflated activity_merstorelist tree: a nested title bar binding, a
 * RecyclerView and a SmartRefreshLayout. Callers either call inflate, which builds the tree and
 * passes it to bind, or call bind on a tree they already have. bind looks up each required view
 * once, in a fixed order. It then either returns a binding holding all three or throws, naming the
 * first absent ID. The references are final, so a binding always points at the tree it was built
 * from.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMerstorelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a view but a second binding built from the included title bar view, so the title
   * bar's own children are reached through it.
   */
  @NonNull
  public final ActionBarCommonBinding includeTitlebar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private ActivityMerstorelistBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarCommonBinding includeTitlebar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.includeTitlebar = includeTitlebar;
    this.recyclerView = recyclerView;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerstorelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerstorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params suited to it, but
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_merstorelist, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerstorelistBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error message.
    int id;
    missingId: {
      View includeTitlebar = rootView.findViewById(R.id.include_titlebar);
      // The include is checked first, so if it and the list are both absent the message names
      // include_titlebar; the other views are not looked up until the include is found.
      if (includeTitlebar != null) {
        ActionBarCommonBinding binding_includeTitlebar = ActionBarCommonBinding.bind(includeTitlebar);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
          id = R.id.recyclerView;
          break missingId;
        }

        // For example, if the include and the RecyclerView are found but smartrefresh is absent,
        // id becomes R.id.smartrefresh and the binding is never built.
        SmartRefreshLayout smartrefresh = (SmartRefreshLayout) rootView.findViewById(R.id.smartrefresh);
        if (smartrefresh == null) {
          id = R.id.smartrefresh;
          break missingId;
        }

        // rootView must be the LinearLayout at the root of this layout; any other view type fails
        // this cast with a ClassCastException.
        return new ActivityMerstorelistBinding((LinearLayout) rootView, binding_includeTitlebar,
            recyclerView, smartrefresh);
      }
      // Reached only when the include lookup returned null, since every other path inside the
      // block either breaks or returns.
      id = R.id.include_titlebar;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
