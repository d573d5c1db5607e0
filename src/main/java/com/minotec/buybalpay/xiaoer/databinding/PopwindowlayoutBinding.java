/*
 * Wraps the popwindowlayout layout. inflate creates the view tree and hands it to bind, which
 * looks up three Button children by ID and stores them with the LinearLayout root in final fields.
 * Callers use the buttons directly and getRoot to place the tree.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class PopwindowlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button first;

  @NonNull
  public final Button second;

  @NonNull
  public final Button third;

  private PopwindowlayoutBinding(@NonNull LinearLayout rootView, @NonNull Button first,
      @NonNull Button second, @NonNull Button third) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false and attaching is done below. So attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popwindowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowlayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last looked-up ID, so a break reports the first missing view. For
    // example, if first is found but second is not, the exception names R.id.second.
    missingId: {
      id = R.id.first;
      Button first = (Button) rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      Button second = (Button) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      Button third = (Button) rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      return new PopwindowlayoutBinding((LinearLayout) rootView, first, second, third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
