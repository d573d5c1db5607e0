/*
 * Inflates or wraps the fragment_fenrun layout and keeps typed references to its list and three
 * buttons, so callers reach them without repeated lookups. Callers either call inflate, which
 * builds the view tree and then delegates to bind, or call bind on a tree they already have. Both
 * paths end in the private constructor, which only stores the views it is given. A missing
 * required view stops construction with a NullPointerException that names its id.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class FragmentFenrunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fenrunLv;

  /**
   * Held as a Button, as are normalfenTv and upgradefenTv, so Button methods can be called without
   * a cast.
   */
  @NonNull
  public final Button laterfenTv;

  @NonNull
  public final Button normalfenTv;

  @NonNull
  public final Button upgradefenTv;

  private FragmentFenrunBinding(@NonNull LinearLayout rootView, @NonNull ListView fenrunLv,
      @NonNull Button laterfenTv, @NonNull Button normalfenTv, @NonNull Button upgradefenTv) {
    this.rootView = rootView;
    this.fenrunLv = fenrunLv;
    this.laterfenTv = laterfenTv;
    this.normalfenTv = normalfenTv;
    this.upgradefenTv = upgradefenTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenrunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenrunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fenrun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenrunBinding bind(@NonNull View rootView) {
    // Look up each view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.fenrun_lv;
      ListView fenrunLv = rootView.findViewById(id);
      if (fenrunLv == null) {
        break missingId;
      }

      id = R.id.laterfen_tv;
      Button laterfenTv = rootView.findViewById(id);
      if (laterfenTv == null) {
        break missingId;
      }

      id = R.id.normalfen_tv;
      Button normalfenTv = rootView.findViewById(id);
      if (normalfenTv == null) {
        break missingId;
      }

      id = R.id.upgradefen_tv;
      Button upgradefenTv = rootView.findViewById(id);
      if (upgradefenTv == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a LinearLayout. Any other root type fails
      // here with ClassCastException.
      return new FragmentFenrunBinding((LinearLayout) rootView, fenrunLv, laterfenTv, normalfenTv,
          upgradefenTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
