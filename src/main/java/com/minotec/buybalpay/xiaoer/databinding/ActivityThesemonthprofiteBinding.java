/*
 * Gives typed access to three RadioButtons and a HomeViewPager inside a layout whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the layout and passes its root
 * to bind, or call bind directly on a tree they already hold. bind looks up every child by ID and
 * either returns a complete instance or throws, so no field is ever null after construction.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityThesemonthprofiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton profitAll;

  @NonNull
  public final RadioButton profitTrade;

  @NonNull
  public final RadioButton profitUp;

  @NonNull
  public final HomeViewPager profitViewPager;

  private ActivityThesemonthprofiteBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton profitAll, @NonNull RadioButton profitTrade,
      @NonNull RadioButton profitUp, @NonNull HomeViewPager profitViewPager) {
    this.rootView = rootView;
    this.profitAll = profitAll;
    this.profitTrade = profitTrade;
    this.profitUp = profitUp;
    this.profitViewPager = profitViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThesemonthprofiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent layout parameters and the
    // caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThesemonthprofiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while leaving the view detached. Attaching happens below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_thesemonthprofite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThesemonthprofiteBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception code below, with id
    // still holding the ID just tried; reaching the return means all four views were found.
    missingId: {
      id = R.id.profit_all;
      RadioButton profitAll = rootView.findViewById(id);
      if (profitAll == null) {
        break missingId;
      }

      id = R.id.profit_trade;
      RadioButton profitTrade = rootView.findViewById(id);
      if (profitTrade == null) {
        break missingId;
      }

      id = R.id.profit_up;
      RadioButton profitUp = rootView.findViewById(id);
      if (profitUp == null) {
        break missingId;
      }

      id = R.id.profit_view_pager;
      HomeViewPager profitViewPager = rootView.findViewById(id);
      if (profitViewPager == null) {
        break missingId;
      }

      // The top-level view of the layout must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityThesemonthprofiteBinding((LinearLayout) rootView, profitAll, profitTrade,
          profitUp, profitViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
