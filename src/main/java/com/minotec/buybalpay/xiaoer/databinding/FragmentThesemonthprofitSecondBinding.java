/*
 * Gives typed access to the fragment_thesemonthprofit_second layout: a LinearLayout root holding
 * five RadioButtons, a HomeViewPager and a TextView, each found by id. inflate builds the layout
 * unattached, adds it to the parent on request and passes the root to bind. bind looks up the
 * seven ids in a fixed order and calls the private constructor only once all of them resolve, so
 * no field of a returned binding is null. A gap instead ends in a NullPointerException naming the
 * first missing id.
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

public final class FragmentThesemonthprofitSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allnumRb;

  @NonNull
  public final RadioButton gedaiNumRb;

  @NonNull
  public final RadioButton jianjieNumRb;

  @NonNull
  public final RadioButton sijiNumRb;

  @NonNull
  public final HomeViewPager thesemonthSecondViewpage;

  @NonNull
  public final TextView xiahuaxianTv;

  @NonNull
  public final RadioButton zhijieNumRb;

  /**
   * The constructor is private, leaving bind, after its null checks, as the only path to an
   * instance.
   */
  private FragmentThesemonthprofitSecondBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allnumRb, @NonNull RadioButton gedaiNumRb,
      @NonNull RadioButton jianjieNumRb, @NonNull RadioButton sijiNumRb,
      @NonNull HomeViewPager thesemonthSecondViewpage, @NonNull TextView xiahuaxianTv,
      @NonNull RadioButton zhijieNumRb) {
    this.rootView = rootView;
    this.allnumRb = allnumRb;
    this.gedaiNumRb = gedaiNumRb;
    this.jianjieNumRb = jianjieNumRb;
    this.sijiNumRb = sijiNumRb;
    this.thesemonthSecondViewpage = thesemonthSecondViewpage;
    this.xiahuaxianTv = xiahuaxianTv;
    this.zhijieNumRb = zhijieNumRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThesemonthprofitSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThesemonthprofitSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because the inflater would otherwise return the parent; a non-null
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_thesemonthprofit_second, parent, false);
    // When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThesemonthprofitSecondBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides the message. With allnum_rb present but both
      // gedai_num_rb and zhijie_num_rb absent, the break happens at gedai_num_rb, and that is the
      // id reported.
      id = R.id.allnum_rb;
      RadioButton allnumRb = rootView.findViewById(id);
      if (allnumRb == null) {
        break missingId;
      }

      id = R.id.gedai_num_rb;
      RadioButton gedaiNumRb = rootView.findViewById(id);
      if (gedaiNumRb == null) {
        break missingId;
      }

      id = R.id.jianjie_num_rb;
      RadioButton jianjieNumRb = rootView.findViewById(id);
      if (jianjieNumRb == null) {
        break missingId;
      }

      id = R.id.siji_num_rb;
      RadioButton sijiNumRb = rootView.findViewById(id);
      if (sijiNumRb == null) {
        break missingId;
      }

      id = R.id.thesemonth_second_viewpage;
      HomeViewPager thesemonthSecondViewpage = rootView.findViewById(id);
      if (thesemonthSecondViewpage == null) {
        break missingId;
      }

      id = R.id.xiahuaxian_tv;
      TextView xiahuaxianTv = rootView.findViewById(id);
      if (xiahuaxianTv == null) {
        break missingId;
      }

      id = R.id.zhijie_num_rb;
      RadioButton zhijieNumRb = rootView.findViewById(id);
      if (zhijieNumRb == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs the root to be a
      // LinearLayout.
      return new FragmentThesemonthprofitSecondBinding((LinearLayout) rootView, allnumRb,
          gedaiNumRb, jianjieNumRb, sijiNumRb, thesemonthSecondViewpage, xiahuaxianTv,
          zhijieNumRb);
    }
    // Reached only by a break, with id still holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
