/*
 * Gives typed access to the staff layout's three text views and its root LinearLayout. inflate
 * builds the tree and passes it to bind. bind looks up the registration-time, state and username
 * views in that order and throws at the first one missing. Every field of a returned instance is
 * therefore set.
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

public final class ActivityStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView rigstertimeTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private, and called only after bind has found all three views.
   */
  private ActivityStaffBinding(@NonNull LinearLayout rootLayout, @NonNull TextView rigstertimeTv,
      @NonNull TextView stateTv, @NonNull TextView usernameTv) {
    this.rootLayout = rootLayout;
    this.rigstertimeTv = rigstertimeTv;
    this.stateTv = stateTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent contributes only layout params, then adds the root
    // explicitly. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup searches rootView and its descendants. If rigstertime_tv is absent, the later
    // two ids are never looked up.
    missingId: {
      id = R.id.rigstertime_tv;
      TextView rigstertimeTv = rootView.findViewById(id);
      if (rigstertimeTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root element. Another root type throws ClassCastException here.
      return new ActivityStaffBinding((LinearLayout) rootView, rigstertimeTv, stateTv, usernameTv);
    }
    // id is the value set just before the failed lookup, turned into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
