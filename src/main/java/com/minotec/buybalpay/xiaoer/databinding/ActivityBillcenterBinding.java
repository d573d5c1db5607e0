/*
 * Binds the activity_billcenter layout. inflate builds the tree and hands it to bind, which finds
 * four views by id under a LinearLayout root and stores them in final fields. The views are a
 * PullToRefreshListView from the handmark library and three TextViews. The first id with no
 * matching view ends bind with an exception that names that id.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityBillcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's PullToRefreshListView, so a plain ListView under this id fails the
   * typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView billListview;

  @NonNull
  public final TextView billSelectdatTv;

  @NonNull
  public final TextView billSelecttypeTv;

  @NonNull
  public final TextView totalAmtTv;

  private ActivityBillcenterBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView billListview, @NonNull TextView billSelectdatTv,
      @NonNull TextView billSelecttypeTv, @NonNull TextView totalAmtTv) {
    this.rootView = rootView;
    this.billListview = billListview;
    this.billSelectdatTv = billSelectdatTv;
    this.billSelecttypeTv = billSelecttypeTv;
    this.totalAmtTv = totalAmtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; any attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_billcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillcenterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it naming the missing view. For
      // example, if bill_listview is present but total_amt_tv is not, the exception reports
      // total_amt_tv.
      id = R.id.bill_listview;
      PullToRefreshListView billListview = rootView.findViewById(id);
      if (billListview == null) {
        break missingId;
      }

      id = R.id.bill_selectdat_tv;
      TextView billSelectdatTv = rootView.findViewById(id);
      if (billSelectdatTv == null) {
        break missingId;
      }

      id = R.id.bill_selecttype_tv;
      TextView billSelecttypeTv = rootView.findViewById(id);
      if (billSelecttypeTv == null) {
        break missingId;
      }

      id = R.id.total_amt_tv;
      TextView totalAmtTv = rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // tree's top is not a LinearLayout.
      return new ActivityBillcenterBinding((LinearLayout) rootView, billListview, billSelectdatTv,
          billSelecttypeTv, totalAmtTv);
    }
    // Resolves the id to its resource name for the message rather than reporting the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
