/*
 * Binds the activity_getphonecode layout, a LinearLayout root with a clear image, a next button, a
 * code entry field and two text views. inflate creates the tree from that layout and calls bind.
 * bind resolves the five children in order and stops with an exception at the first missing one.
 * Otherwise it wraps them in a holder that exposes typed final fields.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityGetphonecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearBt;

  @NonNull
  public final Button nextCodeBt;

  @NonNull
  public final EditText phoneCodeEdt;

  @NonNull
  public final TextView sendMsgTv;

  @NonNull
  public final TextView tophoneTv;

  private ActivityGetphonecodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearBt,
      @NonNull Button nextCodeBt, @NonNull EditText phoneCodeEdt, @NonNull TextView sendMsgTv,
      @NonNull TextView tophoneTv) {
    this.rootView = rootView;
    this.clearBt = clearBt;
    this.nextCodeBt = nextCodeBt;
    this.phoneCodeEdt = phoneCodeEdt;
    this.sendMsgTv = sendMsgTv;
    this.tophoneTv = tophoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetphonecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent means no layout params from a
    // container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetphonecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent uses addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_getphonecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetphonecodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.clear_bt;
      // Each lookup sets id before searching, so when the block is left, id names exactly the view
      // that came back null.
      ImageView clearBt = (ImageView) rootView.findViewById(id);
      if (clearBt == null) {
        break missingId;
      }

      id = R.id.next_code_bt;
      Button nextCodeBt = (Button) rootView.findViewById(id);
      if (nextCodeBt == null) {
        break missingId;
      }

      id = R.id.phone_code_edt;
      EditText phoneCodeEdt = (EditText) rootView.findViewById(id);
      if (phoneCodeEdt == null) {
        break missingId;
      }

      id = R.id.send_msg_tv;
      TextView sendMsgTv = (TextView) rootView.findViewById(id);
      if (sendMsgTv == null) {
        break missingId;
      }

      id = R.id.tophone_tv;
      TextView tophoneTv = (TextView) rootView.findViewById(id);
      if (tophoneTv == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a LinearLayout passes all five lookups and
      // then throws ClassCastException.
      return new ActivityGetphonecodeBinding((LinearLayout) rootView, clearBt, nextCodeBt,
          phoneCodeEdt, sendMsgTv, tophoneTv);
    }
    // If phone_code_edt is absent, id holds R.id.phone_code_edt, send_msg_tv and tophone_tv are
    // skipped, and the NullPointerException names phone_code_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
