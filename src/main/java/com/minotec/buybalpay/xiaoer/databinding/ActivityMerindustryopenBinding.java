/*
 * Binds the activity_merindustryopen layout, which is a LinearLayout root holding one RecyclerView
 * and three Buttons. inflate creates the tree and hands it to bind. bind looks up the four views
 * by id in a fixed order and builds the binding only if all are present; otherwise it throws with
 * the resource name of the first missing id. The fields are final and set once, so a binding
 * reflects one view tree for its whole life.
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

public final class ActivityMerindustryopenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCaserdeviceBtn;

  @NonNull
  public final RecyclerView mchntopenRcy;

  @NonNull
  public final Button openIndustryBtn;

  @NonNull
  public final Button printerManagerBtn;

  private ActivityMerindustryopenBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCaserdeviceBtn, @NonNull RecyclerView mchntopenRcy,
      @NonNull Button openIndustryBtn, @NonNull Button printerManagerBtn) {
    this.rootView = rootView;
    this.addCaserdeviceBtn = addCaserdeviceBtn;
    this.mchntopenRcy = mchntopenRcy;
    this.openIndustryBtn = openIndustryBtn;
    this.printerManagerBtn = printerManagerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerindustryopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerindustryopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView is called separately so that root is the inflated layout.
    // inflate with attach true would return the parent instead, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_merindustryopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerindustryopenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_caserdevice_btn;
      Button addCaserdeviceBtn = rootView.findViewById(id);
      if (addCaserdeviceBtn == null) {
        break missingId;
      }

      id = R.id.mchntopen_rcy;
      // Only the reference is taken, and no adapter is set on this RecyclerView by this class.
      RecyclerView mchntopenRcy = rootView.findViewById(id);
      if (mchntopenRcy == null) {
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

      // Three of the four views are Buttons, so their order here must match the constructor's
      // parameters. A swap would still compile but would wire the wrong button to each field.
      return new ActivityMerindustryopenBinding((LinearLayout) rootView, addCaserdeviceBtn,
          mchntopenRcy, openIndustryBtn, printerManagerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
