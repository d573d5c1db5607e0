/*
 * Holds typed references to the views of the activity_merchent_joinnet layout, which are a
 * LinearLayout root and one RecyclerView. inflate builds the view tree and hands it to bind, and
 * bind can also be called on a tree that already exists. bind looks up the RecyclerView by id and
 * throws if it is absent, so a returned binding never holds a null view.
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

public final class ActivityMerchentJoinnetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inputRcy;

  private ActivityMerchentJoinnetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inputRcy) {
    this.rootView = rootView;
    this.inputRcy = inputRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchentJoinnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchentJoinnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // stays false. Attachment is then done by addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_merchent_joinnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchentJoinnetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.input_rcy;
      RecyclerView inputRcy = rootView.findViewById(id);
      if (inputRcy == null) {
        break missingId;
      }

      // The cast does not check the layout, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMerchentJoinnetBinding((LinearLayout) rootView, inputRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
