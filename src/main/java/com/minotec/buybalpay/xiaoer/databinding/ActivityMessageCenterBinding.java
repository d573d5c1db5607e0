/*
 * Holds typed references to the four required views of an inflated activity_message_center tree: a
 * LinearLayout, two TextViews and a PullToRefreshListView. inflate creates the tree from the
 * layout and hands it to bind, and bind can also be called directly on an existing tree. bind
 * checks the views one by one and returns a binding only when all four are present. Otherwise it
 * throws an exception naming the first ID it could not find.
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

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bianjiLl;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final PullToRefreshListView listview;

  @NonNull
  public final TextView rederedTv;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bianjiLl, @NonNull TextView deleteTv,
      @NonNull PullToRefreshListView listview, @NonNull TextView rederedTv) {
    this.rootView = rootView;
    this.bianjiLl = bianjiLl;
    this.deleteTv = deleteTv;
    this.listview = listview;
    this.rederedTv = rederedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; passing false keeps the inflater from
    // attaching it, and the next step attaches it when asked.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The ID of the first missing view is kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both delete_tv and
      // listview are absent, the message names only delete_tv.
      LinearLayout bianjiLl = (LinearLayout) rootView.findViewById(R.id.bianji_ll);
      if (bianjiLl == null) {
        id = R.id.bianji_ll;
        break missingId;
      }

      TextView deleteTv = (TextView) rootView.findViewById(R.id.delete_tv);
      if (deleteTv == null) {
        id = R.id.delete_tv;
        break missingId;
      }

      // A view that exists under this ID but is not a PullToRefreshListView fails the cast with a
      // ClassCastException, not the missing-view message.
      PullToRefreshListView listview = (PullToRefreshListView) rootView.findViewById(R.id.listview);
      if (listview == null) {
        id = R.id.listview;
        break missingId;
      }

      TextView rederedTv = (TextView) rootView.findViewById(R.id.redered_tv);
      if (rederedTv == null) {
        id = R.id.redered_tv;
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind only accepts a tree whose root is a
      // LinearLayout.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, bianjiLl, deleteTv, listview,
          rederedTv);
    }
    // Reached only through a break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
