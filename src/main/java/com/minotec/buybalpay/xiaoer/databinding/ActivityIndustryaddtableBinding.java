/*
 * Gives typed access to the views of activity_industryaddtable: two EditTexts, two Buttons, two
 * ImageViews and three TextViews under a LinearLayout root. Either inflate overload produces the
 * view tree and passes it to bind, which resolves the nine views by id in a fixed order and stops
 * at the first one not found. The instance keeps final references tied to the single tree it was
 * bound from; a fresh tree needs another call to bind or inflate.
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

public final class ActivityIndustryaddtableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final Button deleteBt;

  @NonNull
  public final TextView kehujingliTv;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final ImageView scanBt;

  @NonNull
  public final TextView tableCodeTv;

  @NonNull
  public final EditText tableNameEt;

  @NonNull
  public final ImageView tablenameClearIv;

  @NonNull
  public final TextView tablenameTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityIndustryaddtableBinding(@NonNull LinearLayout rootView,
      @NonNull EditText codeEdit, @NonNull Button deleteBt, @NonNull TextView kehujingliTv,
      @NonNull Button nextBt, @NonNull ImageView scanBt, @NonNull TextView tableCodeTv,
      @NonNull EditText tableNameEt, @NonNull ImageView tablenameClearIv,
      @NonNull TextView tablenameTv) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.deleteBt = deleteBt;
    this.kehujingliTv = kehujingliTv;
    this.nextBt = nextBt;
    this.scanBt = scanBt;
    this.tableCodeTv = tableCodeTv;
    this.tableNameEt = tableNameEt;
    this.tablenameClearIv = tablenameClearIv;
    this.tablenameTv = tablenameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryaddtableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryaddtableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies the parent's layout params to the root,
    // while the choice to attach stays with this method.
    View root = inflater.inflate(R.layout.activity_industryaddtable, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryaddtableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run in the order code_edit, delete_bt, kehujingli_tv, next_bt, scan_bt,
    // table_code_tv, table_name_et, tablename_clear_iv, tablename_tv. If several views are absent,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.code_edit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.delete_bt;
      Button deleteBt = rootView.findViewById(id);
      if (deleteBt == null) {
        break missingId;
      }

      id = R.id.kehujingli_tv;
      TextView kehujingliTv = rootView.findViewById(id);
      if (kehujingliTv == null) {
        break missingId;
      }

      id = R.id.next_bt;
      Button nextBt = rootView.findViewById(id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.scan_bt;
      ImageView scanBt = rootView.findViewById(id);
      if (scanBt == null) {
        break missingId;
      }

      id = R.id.table_code_tv;
      TextView tableCodeTv = rootView.findViewById(id);
      if (tableCodeTv == null) {
        break missingId;
      }

      id = R.id.table_name_et;
      EditText tableNameEt = rootView.findViewById(id);
      if (tableNameEt == null) {
        break missingId;
      }

      id = R.id.tablename_clear_iv;
      ImageView tablenameClearIv = rootView.findViewById(id);
      if (tablenameClearIv == null) {
        break missingId;
      }

      id = R.id.tablename_tv;
      TextView tablenameTv = rootView.findViewById(id);
      if (tablenameTv == null) {
        break missingId;
      }

      return new ActivityIndustryaddtableBinding((LinearLayout) rootView, codeEdit, deleteBt,
          kehujingliTv, nextBt, scanBt, tableCodeTv, tableNameEt, tablenameClearIv, tablenameTv);
    }
    // getResourceName turns the int id into a readable name of the form package:id/tablename_tv,
    // so the error can be understood without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
