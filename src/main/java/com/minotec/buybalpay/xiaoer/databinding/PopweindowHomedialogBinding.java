/*
 * Binds the popweindow_homedialog layout, holding a text view, a button and a check box under a
 * LinearLayout root. The inflate path ends in bind, which can also be called on a view already
 * inflated elsewhere. bind checks each required id and produces the holder only when the text
 * view, button and check box are all present.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class PopweindowHomedialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button industryBtn;

  @NonNull
  public final CheckBox rulerCheck;

  private PopweindowHomedialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull Button industryBtn, @NonNull CheckBox rulerCheck) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.industryBtn = industryBtn;
    this.rulerCheck = rulerCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopweindowHomedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopweindowHomedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes resolve for
    // that parent type, while the flag below decides whether the root is actually attached.
    View root = inflater.inflate(R.layout.popweindow_homedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopweindowHomedialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // bind does not inflate anything, so it works only with the tree handed in. Passing a view
    // from a different layout fails at the first absent id, here content_tv.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.industry_btn;
      Button industryBtn = rootView.findViewById(id);
      if (industryBtn == null) {
        break missingId;
      }

      id = R.id.ruler_check;
      CheckBox rulerCheck = rootView.findViewById(id);
      if (rulerCheck == null) {
        break missingId;
      }

      return new PopweindowHomedialogBinding((LinearLayout) rootView, contentTv, industryBtn,
          rulerCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
