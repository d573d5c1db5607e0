/*
 * Gives typed access to the views of the fragment_profit layout: a LinearLayout root holding eight
 * TextViews and four LinearLayouts, each found by its id. A caller gets an instance in one of two
 * ways. It can call inflate, which builds the layout and passes its root on to bind, or it can
 * call bind directly on a view tree that already exists. bind looks up the twelve ids in a fixed
 * order and builds the object only once all of them resolve, so a returned binding has no null
 * fields. Every field is final and assigned once.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class FragmentProfitBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and reached through getRoot, while the
   * children are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceDetailTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView directDetailTv;

  @NonNull
  public final TextView directTv;

  @NonNull
  public final LinearLayout myaccountLl;

  @NonNull
  public final LinearLayout myexpanduserLl;

  @NonNull
  public final LinearLayout mymonthprofitLl;

  @NonNull
  public final LinearLayout myupprofitLl;

  @NonNull
  public final TextView totalProfitDetailTv;

  @NonNull
  public final TextView totalProfitTv;

  @NonNull
  public final TextView upprofitDetailTv;

  @NonNull
  public final TextView upprofitTv;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument before calling it.
   */
  private FragmentProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceDetailTv,
      @NonNull TextView balanceTv, @NonNull TextView directDetailTv, @NonNull TextView directTv,
      @NonNull LinearLayout myaccountLl, @NonNull LinearLayout myexpanduserLl,
      @NonNull LinearLayout mymonthprofitLl, @NonNull LinearLayout myupprofitLl,
      @NonNull TextView totalProfitDetailTv, @NonNull TextView totalProfitTv,
      @NonNull TextView upprofitDetailTv, @NonNull TextView upprofitTv) {
    this.rootView = rootView;
    this.balanceDetailTv = balanceDetailTv;
    this.balanceTv = balanceTv;
    this.directDetailTv = directDetailTv;
    this.directTv = directTv;
    this.myaccountLl = myaccountLl;
    this.myexpanduserLl = myexpanduserLl;
    this.mymonthprofitLl = mymonthprofitLl;
    this.myupprofitLl = myupprofitLl;
    this.totalProfitDetailTv = totalProfitDetailTv;
    this.totalProfitTv = totalProfitTv;
    this.upprofitDetailTv = upprofitDetailTv;
    this.upprofitTv = upprofitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes set on the root element of fragment_profit cannot be
    // turned into layout parameters, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachment it would return the parent
    // instead of the new root. A non-null parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_profit, parent, false);
    // A true flag with a null parent throws at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in the order below and stop at the first gap. For example, if balance_detail_tv
    // and balance_tv resolve but direct_detail_tv does not, id still holds R.id.direct_detail_tv
    // at the break and the exception names it.
    missingId: {
      id = R.id.balance_detail_tv;
      TextView balanceDetailTv = rootView.findViewById(id);
      if (balanceDetailTv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.direct_detail_tv;
      TextView directDetailTv = rootView.findViewById(id);
      if (directDetailTv == null) {
        break missingId;
      }

      id = R.id.direct_tv;
      TextView directTv = rootView.findViewById(id);
      if (directTv == null) {
        break missingId;
      }

      id = R.id.myaccount_ll;
      LinearLayout myaccountLl = rootView.findViewById(id);
      if (myaccountLl == null) {
        break missingId;
      }

      id = R.id.myexpanduser_ll;
      LinearLayout myexpanduserLl = rootView.findViewById(id);
      if (myexpanduserLl == null) {
        break missingId;
      }

      id = R.id.mymonthprofit_ll;
      LinearLayout mymonthprofitLl = rootView.findViewById(id);
      if (mymonthprofitLl == null) {
        break missingId;
      }

      id = R.id.myupprofit_ll;
      LinearLayout myupprofitLl = rootView.findViewById(id);
      if (myupprofitLl == null) {
        break missingId;
      }

      id = R.id.total_profit_detail_tv;
      TextView totalProfitDetailTv = rootView.findViewById(id);
      if (totalProfitDetailTv == null) {
        break missingId;
      }

      id = R.id.total_profit_tv;
      TextView totalProfitTv = rootView.findViewById(id);
      if (totalProfitTv == null) {
        break missingId;
      }

      id = R.id.upprofit_detail_tv;
      TextView upprofitDetailTv = rootView.findViewById(id);
      if (upprofitDetailTv == null) {
        break missingId;
      }

      id = R.id.upprofit_tv;
      TextView upprofitTv = rootView.findViewById(id);
      if (upprofitTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast also requires the root itself to
      // be a LinearLayout, or it throws ClassCastException.
      return new FragmentProfitBinding((LinearLayout) rootView, balanceDetailTv, balanceTv,
          directDetailTv, directTv, myaccountLl, myexpanduserLl, mymonthprofitLl, myupprofitLl,
          totalProfitDetailTv, totalProfitTv, upprofitDetailTv, upprofitTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
