/*
 * Binds a form layout to final fields: three text inputs, five buttons and a result text view
 * under a root LinearLayout. A caller gets an instance from inflate, which builds the tree and
 * passes it to bind, or from bind on a tree already inflated. bind looks up nine ids one after
 * another, and the first one not found ends the sequence with an exception naming it. So every
 * field of a constructed instance refers to a real view. The binding only holds the views and sets
 * no listeners or values on them.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityTestdaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button addBt;

  @NonNull
  public final Button deleteBt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final Button searchBt;

  @NonNull
  public final Button searchWhereBt;

  @NonNull
  public final EditText stateEt;

  @NonNull
  public final Button updateBt;

  /**
   * Private, so instances come only from bind, which has already confirmed all nine views exist.
   */
  private ActivityTestdaoBinding(@NonNull LinearLayout rootLayout, @NonNull Button addBt,
      @NonNull Button deleteBt, @NonNull EditText nameEt, @NonNull EditText phoneEt,
      @NonNull TextView resultTv, @NonNull Button searchBt, @NonNull Button searchWhereBt,
      @NonNull EditText stateEt, @NonNull Button updateBt) {
    this.rootLayout = rootLayout;
    this.addBt = addBt;
    this.deleteBt = deleteBt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.resultTv = resultTv;
    this.searchBt = searchBt;
    this.searchWhereBt = searchWhereBt;
    this.stateEt = stateEt;
    this.updateBt = updateBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTestdaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestdaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attachment is done manually below. parent still supplies
    // layout params when given, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_testdao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestdaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order, add_bt first and update_bt last. For example, if name_et
    // and update_bt are both absent, the block breaks at name_et, the third lookup, and update_bt
    // is never checked.
    missingId: {
      id = R.id.add_bt;
      Button addBt = rootView.findViewById(id);
      if (addBt == null) {
        break missingId;
      }

      id = R.id.delete_bt;
      Button deleteBt = rootView.findViewById(id);
      if (deleteBt == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.search_bt;
      Button searchBt = rootView.findViewById(id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.search_where_bt;
      Button searchWhereBt = rootView.findViewById(id);
      if (searchWhereBt == null) {
        break missingId;
      }

      id = R.id.state_et;
      EditText stateEt = rootView.findViewById(id);
      if (stateEt == null) {
        break missingId;
      }

      id = R.id.update_bt;
      Button updateBt = rootView.findViewById(id);
      if (updateBt == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's root element to be of that type,
      // otherwise ClassCastException follows.
      return new ActivityTestdaoBinding((LinearLayout) rootView, addBt, deleteBt, nameEt, phoneEt,
          resultTv, searchBt, searchWhereBt, stateEt, updateBt);
    }
    // id still holds the id whose lookup returned null, and getResourceName expands it to the
    // "package:type/entry" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
