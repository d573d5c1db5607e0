/*
 * Wraps the cui_dialog_customize layout: a LinearLayout root holding three TextViews and one
 * EditText. inflate builds the tree and passes it to bind. bind looks the four children up by ID
 * and returns a binding only if all are present; otherwise it throws, naming the first missing
 * one.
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

public final class CuiDialogCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextId;

  /**
   * The one editable view here. Its type is checked only by the assignment from findViewById, so a
   * different view class under this ID fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText editTextId;

  @NonNull
  public final TextView onlineTextId;

  @NonNull
  public final TextView outlineTextId;

  private CuiDialogCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextId, @NonNull EditText editTextId,
      @NonNull TextView onlineTextId, @NonNull TextView outlineTextId) {
    this.rootView = rootView;
    this.dateTextId = dateTextId;
    this.editTextId = editTextId;
    this.onlineTextId = onlineTextId;
    this.outlineTextId = outlineTextId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiDialogCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiDialogCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cui_dialog_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiDialogCustomizeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookup order is date_text_id, edit_text_id, online_text_id, outline_text_id. For example, a
    // missing edit_text_id stops the search before the two remaining TextViews are checked.
    missingId: {
      id = R.id.date_text_id;
      TextView dateTextId = rootView.findViewById(id);
      if (dateTextId == null) {
        break missingId;
      }

      id = R.id.edit_text_id;
      EditText editTextId = rootView.findViewById(id);
      if (editTextId == null) {
        break missingId;
      }

      id = R.id.online_text_id;
      TextView onlineTextId = rootView.findViewById(id);
      if (onlineTextId == null) {
        break missingId;
      }

      id = R.id.outline_text_id;
      TextView outlineTextId = rootView.findViewById(id);
      if (outlineTextId == null) {
        break missingId;
      }

      return new CuiDialogCustomizeBinding((LinearLayout) rootView, dateTextId, editTextId,
          onlineTextId, outlineTextId);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
