/*
 * Binds the pop_addremarkview layout: two text views, a label text view and an edit field under a
 * LinearLayout root. inflate creates the tree and bind pulls out the four children by id, so a
 * binding exists only when every one is present. Otherwise construction stops with an exception
 * naming the first absent id.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class PopAddremarkviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleBt;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView remarkTva;

  @NonNull
  public final EditText remrkEt;

  private PopAddremarkviewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleBt,
      @NonNull TextView confirmBtn, @NonNull TextView remarkTva, @NonNull EditText remrkEt) {
    this.rootView = rootView;
    this.cancleBt = cancleBt;
    this.confirmBtn = confirmBtn;
    this.remarkTva = remarkTva;
    this.remrkEt = remrkEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddremarkviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddremarkviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent hard-wired to false and calling addView afterwards keeps the
    // returned root the inflated LinearLayout itself; attaching through the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.pop_addremarkview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddremarkviewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.cancle_bt;
      TextView cancleBt = rootView.findViewById(id);
      if (cancleBt == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.remark_tva;
      TextView remarkTva = rootView.findViewById(id);
      if (remarkTva == null) {
        break missingId;
      }

      id = R.id.remrk_et;
      // findViewById is generic, so the EditText declaration performs the cast. A view with this
      // id of a different class throws ClassCastException rather than taking the null branch.
      EditText remrkEt = rootView.findViewById(id);
      if (remrkEt == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout only happens after all four lookups succeed.
      return new PopAddremarkviewBinding((LinearLayout) rootView, cancleBt, confirmBtn, remarkTva,
          remrkEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
