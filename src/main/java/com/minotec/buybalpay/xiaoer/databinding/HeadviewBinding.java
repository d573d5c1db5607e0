/*
 * Binds the headview layout. inflate creates the tree, bind finds three required views by id under
 * the root in a fixed order, and the private constructor stores them with the root cast to
 * LinearLayout. When a view is missing, the first one absent in the order background_ll, myid_tv,
 * myleve_tv is named in a NullPointerException, and no binding is returned.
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

public final class HeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLl;

  @NonNull
  public final TextView myidTv;

  @NonNull
  public final TextView myleveTv;

  private HeadviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backgroundLl,
      @NonNull TextView myidTv, @NonNull TextView myleveTv) {
    this.rootView = rootView;
    this.backgroundLl = backgroundLl;
    this.myidTv = myidTv;
    this.myleveTv = myleveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps attachment under this method's control. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.background_ll;
      LinearLayout backgroundLl = rootView.findViewById(id);
      if (backgroundLl == null) {
        break missingId;
      }

      id = R.id.myid_tv;
      TextView myidTv = rootView.findViewById(id);
      if (myidTv == null) {
        break missingId;
      }

      id = R.id.myleve_tv;
      TextView myleveTv = rootView.findViewById(id);
      if (myleveTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast throws ClassCastException for
      // any root type other than LinearLayout.
      return new HeadviewBinding((LinearLayout) rootView, backgroundLl, myidTv, myleveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
