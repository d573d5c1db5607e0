/*
 * Binds the activity_expanduser layout to typed fields: a LinearLayout root holding five radio
 * buttons, a HomeViewPager and a text view. Either inflate overload builds the tree and calls
 * bind, which looks up the seven ids in declaration order. bind returns the binding only when all
 * seven are present; otherwise it throws a NullPointerException naming the first absent id. Fields
 * are final and set once in the private constructor, so the object stays tied to the views of one
 * inflation.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.weight.HomeViewPager;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityExpanduserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five radio buttons below are separate fields; this object does not group them or link them
   * to the pager.
   */
  @NonNull
  public final RadioButton expandAllnumRb;

  @NonNull
  public final RadioButton expandGedaiNumRb;

  @NonNull
  public final RadioButton expandJianjieNumRb;

  @NonNull
  public final RadioButton expandSijiNumRb;

  @NonNull
  public final RadioButton expandZhijieNumRb;

  /**
   * Custom pager type; the lookup assigns it directly, so the view at expanduser_viewpage must be
   * a HomeViewPager or a subclass.
   */
  @NonNull
  public final HomeViewPager expanduserViewpage;

  @NonNull
  public final TextView xiahuaxianTv;

  private ActivityExpanduserBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton expandAllnumRb, @NonNull RadioButton expandGedaiNumRb,
      @NonNull RadioButton expandJianjieNumRb, @NonNull RadioButton expandSijiNumRb,
      @NonNull RadioButton expandZhijieNumRb, @NonNull HomeViewPager expanduserViewpage,
      @NonNull TextView xiahuaxianTv) {
    this.rootView = rootView;
    this.expandAllnumRb = expandAllnumRb;
    this.expandGedaiNumRb = expandGedaiNumRb;
    this.expandJianjieNumRb = expandJianjieNumRb;
    this.expandSijiNumRb = expandSijiNumRb;
    this.expandZhijieNumRb = expandZhijieNumRb;
    this.expanduserViewpage = expanduserViewpage;
    this.xiahuaxianTv = xiahuaxianTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpanduserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while keeping attachRoot false lets the root take layout parameters
   * suited to parent without being added yet; addView then attaches it when asked.
   */
  @NonNull
  public static ActivityExpanduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expanduser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpanduserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expand_allnum_rb;
      RadioButton expandAllnumRb = rootView.findViewById(id);
      if (expandAllnumRb == null) {
        break missingId;
      }

      id = R.id.expand_gedai_num_rb;
      RadioButton expandGedaiNumRb = rootView.findViewById(id);
      if (expandGedaiNumRb == null) {
        break missingId;
      }

      id = R.id.expand_jianjie_num_rb;
      RadioButton expandJianjieNumRb = rootView.findViewById(id);
      if (expandJianjieNumRb == null) {
        break missingId;
      }

      id = R.id.expand_siji_num_rb;
      RadioButton expandSijiNumRb = rootView.findViewById(id);
      if (expandSijiNumRb == null) {
        break missingId;
      }

      id = R.id.expand_zhijie_num_rb;
      RadioButton expandZhijieNumRb = rootView.findViewById(id);
      if (expandZhijieNumRb == null) {
        break missingId;
      }

      id = R.id.expanduser_viewpage;
      HomeViewPager expanduserViewpage = rootView.findViewById(id);
      if (expanduserViewpage == null) {
        break missingId;
      }

      // Last check; reaching the return below means all seven lookups found a view.
      id = R.id.xiahuaxian_tv;
      TextView xiahuaxianTv = rootView.findViewById(id);
      if (xiahuaxianTv == null) {
        break missingId;
      }

      return new ActivityExpanduserBinding((LinearLayout) rootView, expandAllnumRb,
          expandGedaiNumRb, expandJianjieNumRb, expandSijiNumRb, expandZhijieNumRb,
          expanduserViewpage, xiahuaxianTv);
    }
    // Example: if the first four radio buttons exist but expand_zhijie_num_rb does not, id was
    // last set to R.id.expand_zhijie_num_rb, and the pager and text view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
