/*
 * Binds the pop_verynumber layout, the largest of these holders with six children: an edit field,
 * a container LinearLayout and four text views. inflate produces the tree and bind resolves each
 * child by id in a fixed sequence. It refuses to build a binding unless all six resolve, and
 * afterwards the fields give direct access without further searching.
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

public final class PopVerynumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleBt;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView remarkTva;

  @NonNull
  public final LinearLayout sendCodeLl;

  @NonNull
  public final TextView sendcodeTv;

  private PopVerynumberBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleBt,
      @NonNull EditText codeEt, @NonNull TextView confirmBtn, @NonNull TextView remarkTva,
      @NonNull LinearLayout sendCodeLl, @NonNull TextView sendcodeTv) {
    this.rootView = rootView;
    this.cancleBt = cancleBt;
    this.codeEt = codeEt;
    this.confirmBtn = confirmBtn;
    this.remarkTva = remarkTva;
    this.sendCodeLl = sendCodeLl;
    this.sendcodeTv = sendcodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVerynumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVerynumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.pop_verynumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVerynumberBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The six lookups follow the order cancle_bt, code_et, confirm_btn, remark_tva, send_code_ll,
    // sendcode_tv. The id variable is overwritten before each one, so after a break it still holds
    // the id that failed. For example, reaching send_code_ll with it absent leaves id at
    // R.id.send_code_ll.
    missingId: {
      // These ids also appear in PopAddremarkviewBinding, but findViewById only searches rootView
      // and its descendants, so matching ids in other trees do not interfere.
      id = R.id.cancle_bt;
      TextView cancleBt = rootView.findViewById(id);
      if (cancleBt == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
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

      id = R.id.send_code_ll;
      LinearLayout sendCodeLl = rootView.findViewById(id);
      if (sendCodeLl == null) {
        break missingId;
      }

      id = R.id.sendcode_tv;
      TextView sendcodeTv = rootView.findViewById(id);
      if (sendcodeTv == null) {
        break missingId;
      }

      return new PopVerynumberBinding((LinearLayout) rootView, cancleBt, codeEt, confirmBtn,
          remarkTva, sendCodeLl, sendcodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
