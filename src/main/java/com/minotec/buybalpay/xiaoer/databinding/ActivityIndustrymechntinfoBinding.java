/*
 * Binds activity_industrymechntinfo: a LinearLayout root with an inner LinearLayout, a
 * RecyclerView and three Buttons. The inflate overloads create the tree from the layout resource
 * and pass its root to bind. bind checks the five ids in turn and either returns a binding whose
 * fields are all non-null or throws naming the first id it could not find.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityIndustrymechntinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This LinearLayout is distinct from rootView; it is a descendant found by the id
   * already_open_ll.
   */
  @NonNull
  public final LinearLayout alreadyOpenLl;

  @NonNull
  public final RecyclerView mchntinfoRcy;

  @NonNull
  public final Button openIndustryBtn;

  @NonNull
  public final Button printerManagerBtn;

  @NonNull
  public final Button tableManagerBtn;

  private ActivityIndustrymechntinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alreadyOpenLl, @NonNull RecyclerView mchntinfoRcy,
      @NonNull Button openIndustryBtn, @NonNull Button printerManagerBtn,
      @NonNull Button tableManagerBtn) {
    this.rootView = rootView;
    this.alreadyOpenLl = alreadyOpenLl;
    this.mchntinfoRcy = mchntinfoRcy;
    this.openIndustryBtn = openIndustryBtn;
    this.printerManagerBtn = printerManagerBtn;
    this.tableManagerBtn = tableManagerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustrymechntinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustrymechntinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own root, not the parent, because attach is false;
    // this is what lets bind cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_industrymechntinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustrymechntinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order is already_open_ll, mchntinfo_rcy, open_industry_btn, printer_manager_btn,
    // table_manager_btn. A break at any step leaves id at that step's value.
    missingId: {
      id = R.id.already_open_ll;
      LinearLayout alreadyOpenLl = rootView.findViewById(id);
      if (alreadyOpenLl == null) {
        break missingId;
      }

      id = R.id.mchntinfo_rcy;
      RecyclerView mchntinfoRcy = rootView.findViewById(id);
      if (mchntinfoRcy == null) {
        break missingId;
      }

      id = R.id.open_industry_btn;
      Button openIndustryBtn = rootView.findViewById(id);
      if (openIndustryBtn == null) {
        break missingId;
      }

      id = R.id.printer_manager_btn;
      Button printerManagerBtn = rootView.findViewById(id);
      if (printerManagerBtn == null) {
        break missingId;
      }

      id = R.id.table_manager_btn;
      Button tableManagerBtn = rootView.findViewById(id);
      if (tableManagerBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what backs the NonNull
      // fields.
      return new ActivityIndustrymechntinfoBinding((LinearLayout) rootView, alreadyOpenLl,
          mchntinfoRcy, openIndustryBtn, printerManagerBtn, tableManagerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
