/*
 * Holds typed references to the views of the activity_accoubtbalance layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind can
 * also be called directly on a view already inflated from this layout. It looks up seven child
 * views by id and builds the instance through the private constructor, so any binding it returns
 * has every field set.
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

import com.minotec.buybalpay.weight.AccountBalanceCakeview;
import com.minotec.buybalpay.xiaoer.R;

public final class ActivityAccoubtbalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comtimeTv;

  @NonNull
  public final EditText crashamtEt;

  @NonNull
  public final TextView fenkongTv;

  @NonNull
  public final AccountBalanceCakeview profitCakeview;

  @NonNull
  public final Button tixianBut;

  @NonNull
  public final LinearLayout tixianrecordLl;

  @NonNull
  public final TextView totalProamtTv;

  /**
   * Only bind calls this, and only after each view has been checked as non-null.
   */
  private ActivityAccoubtbalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comtimeTv, @NonNull EditText crashamtEt, @NonNull TextView fenkongTv,
      @NonNull AccountBalanceCakeview profitCakeview, @NonNull Button tixianBut,
      @NonNull LinearLayout tixianrecordLl, @NonNull TextView totalProamtTv) {
    this.rootView = rootView;
    this.comtimeTv = comtimeTv;
    this.crashamtEt = crashamtEt;
    this.fenkongTv = fenkongTv;
    this.profitCakeview = profitCakeview;
    this.tixianBut = tixianBut;
    this.tixianrecordLl = tixianrecordLl;
    this.totalProamtTv = totalProamtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccoubtbalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccoubtbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent. The parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_accoubtbalance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccoubtbalanceBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. A full
    // pass returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.comtime_tv;
      TextView comtimeTv = rootView.findViewById(id);
      if (comtimeTv == null) {
        break missingId;
      }

      id = R.id.crashamt_et;
      EditText crashamtEt = rootView.findViewById(id);
      if (crashamtEt == null) {
        break missingId;
      }

      id = R.id.fenkong_tv;
      TextView fenkongTv = rootView.findViewById(id);
      if (fenkongTv == null) {
        break missingId;
      }

      id = R.id.profit_cakeview;
      AccountBalanceCakeview profitCakeview = rootView.findViewById(id);
      if (profitCakeview == null) {
        break missingId;
      }

      id = R.id.tixian_but;
      Button tixianBut = rootView.findViewById(id);
      if (tixianBut == null) {
        break missingId;
      }

      id = R.id.tixianrecord_ll;
      LinearLayout tixianrecordLl = rootView.findViewById(id);
      if (tixianrecordLl == null) {
        break missingId;
      }

      id = R.id.total_proamt_tv;
      TextView totalProamtTv = rootView.findViewById(id);
      if (totalProamtTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccoubtbalanceBinding((LinearLayout) rootView, comtimeTv, crashamtEt,
          fenkongTv, profitCakeview, tixianBut, tixianrecordLl, totalProamtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if crashamt_et is absent, id still holds R.id.crashamt_et, and getResourceName
    // turns it into a package:type/entry name that ends this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
