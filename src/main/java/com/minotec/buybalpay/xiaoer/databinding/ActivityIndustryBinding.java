/*
 * Binds the activity_industry layout, a LinearLayout root holding a single ListView, to a typed
 * field. Both inflate overloads end in bind, which throws instead of returning a binding when
 * industry_lv cannot be found under the given root.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView industryLv;

  private ActivityIndustryBinding(@NonNull LinearLayout rootView, @NonNull ListView industryLv) {
    this.rootView = rootView;
    this.industryLv = industryLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.industry_lv;
      ListView industryLv = rootView.findViewById(id);
      if (industryLv == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so industry_lv may sit at any
      // depth, but the root itself must be a LinearLayout for this cast.
      return new ActivityIndustryBinding((LinearLayout) rootView, industryLv);
    }
    // With only one lookup, reaching this line always means industry_lv was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
