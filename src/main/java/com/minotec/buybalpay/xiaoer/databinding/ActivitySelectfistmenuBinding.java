/*
 * Wraps the select-menu layout so callers get its list, filter field, filter container and four
 * text views as typed fields instead of looking each one up by id. A caller gets an instance in
 * one of two ways: from inflate, which builds the view tree and hands it to bind, or from bind on
 * a tree that is already inflated. bind checks each required id in a fixed order and either
 * returns an instance with every field set or throws. So all public fields are non-null and final
 * once an instance exists.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.sortlistview.ClearEditText;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivitySelectfistmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ListView allList;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final LinearLayout llFilterEdit;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView thirdName;

  @NonNull
  public final TextView tvFirstname;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * view.
   */
  private ActivitySelectfistmenuBinding(@NonNull LinearLayout rootLayout, @NonNull ListView allList,
      @NonNull ClearEditText filterEdit, @NonNull LinearLayout llFilterEdit,
      @NonNull TextView secondName, @NonNull TextView temp, @NonNull TextView thirdName,
      @NonNull TextView tvFirstname) {
    this.rootLayout = rootLayout;
    this.allList = allList;
    this.filterEdit = filterEdit;
    this.llFilterEdit = llFilterEdit;
    this.secondName = secondName;
    this.temp = temp;
    this.thirdName = thirdName;
    this.tvFirstname = tvFirstname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySelectfistmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any container
    // and the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectfistmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added manually below. The root
    // still gets layout params from parent when one is given. If attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_selectfistmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectfistmenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each findViewById searches rootView and all its descendants. Lookups stop at the first null,
    // so a layout lacking both all_list and tv_firstname reports only all_list.
    missingId: {
      id = R.id.all_list;
      ListView allList = rootView.findViewById(id);
      if (allList == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.ll_filter_edit;
      LinearLayout llFilterEdit = rootView.findViewById(id);
      if (llFilterEdit == null) {
        break missingId;
      }

      id = R.id.secondName;
      TextView secondName = rootView.findViewById(id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.thirdName;
      TextView thirdName = rootView.findViewById(id);
      if (thirdName == null) {
        break missingId;
      }

      id = R.id.tv_firstname;
      TextView tvFirstname = rootView.findViewById(id);
      if (tvFirstname == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new ActivitySelectfistmenuBinding((LinearLayout) rootView, allList, filterEdit,
          llFilterEdit, secondName, temp, thirdName, tvFirstname);
    }
    // id still holds the last id tried, and getResourceName turns it into the "package:type/entry"
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
