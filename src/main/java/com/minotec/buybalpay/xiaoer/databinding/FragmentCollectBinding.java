/*
 * Gives typed access to the fragment_collect layout: a ListView with id collect_record_lv and a
 * TextView with id total_amt_tv inside a LinearLayout root. Both inflate overloads end in bind,
 * which fetches the two children in that order. bind throws a NullPointerException naming the
 * first id not found, so a returned instance always has both fields set.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView collectRecordLv;

  @NonNull
  public final TextView totalAmtTv;

  private FragmentCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView collectRecordLv, @NonNull TextView totalAmtTv) {
    this.rootView = rootView;
    this.collectRecordLv = collectRecordLv;
    this.totalAmtTv = totalAmtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root itself.
   * With a null parent, only false is usable.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after the block knows which one failed. If
    // both children are absent, collect_record_lv is the one reported.
    missingId: {
      id = R.id.collect_record_lv;
      ListView collectRecordLv = rootView.findViewById(id);
      if (collectRecordLv == null) {
        break missingId;
      }

      id = R.id.total_amt_tv;
      TextView totalAmtTv = rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      // A root other than LinearLayout passes both lookups and then throws ClassCastException
      // here.
      return new FragmentCollectBinding((LinearLayout) rootView, collectRecordLv, totalAmtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
