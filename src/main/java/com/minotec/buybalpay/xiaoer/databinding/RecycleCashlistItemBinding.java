/*
 * Binds recycle_cashlist_item, whose LinearLayout root holds one TextView and five StoreTextview
 * children. bind resolves all six IDs in field order and builds the instance only after every
 * lookup succeeds. Otherwise it throws with the name of the first ID not found. Both inflate
 * overloads route through bind, and the fields are final, so they are set once and never change.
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

import com.minotec.buybalpay.weight.StoreTextview;
import com.minotec.buybalpay.xiaoer.R;

public final class RecycleCashlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashnameTv;

  /**
   * Declared as StoreTextview, so the layout view with this ID must be that type or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final StoreTextview chajiannumTv;

  @NonNull
  public final StoreTextview cloudlabaTv;

  @NonNull
  public final StoreTextview manumTv;

  @NonNull
  public final StoreTextview printernumTv;

  @NonNull
  public final StoreTextview saomanumTv;

  private RecycleCashlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashnameTv, @NonNull StoreTextview chajiannumTv,
      @NonNull StoreTextview cloudlabaTv, @NonNull StoreTextview manumTv,
      @NonNull StoreTextview printernumTv, @NonNull StoreTextview saomanumTv) {
    this.rootView = rootView;
    this.cashnameTv = cashnameTv;
    this.chajiannumTv = chajiannumTv;
    this.cloudlabaTv = cloudlabaTv;
    this.manumTv = manumTv;
    this.printernumTv = printernumTv;
    this.saomanumTv = saomanumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleCashlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleCashlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_cashlist_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here. The view is added after inflation because inflate was
      // told not to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleCashlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence. For example, if cashname_tv through manum_tv resolve but
    // printernum_tv does not, id is R.id.printernum_tv when the break lands and saomanum_tv is
    // skipped.
    missingId: {
      id = R.id.cashname_tv;
      TextView cashnameTv = (TextView) rootView.findViewById(id);
      if (cashnameTv == null) {
        break missingId;
      }

      id = R.id.chajiannum_tv;
      StoreTextview chajiannumTv = (StoreTextview) rootView.findViewById(id);
      if (chajiannumTv == null) {
        break missingId;
      }

      id = R.id.cloudlaba_tv;
      StoreTextview cloudlabaTv = (StoreTextview) rootView.findViewById(id);
      if (cloudlabaTv == null) {
        break missingId;
      }

      id = R.id.manum_tv;
      StoreTextview manumTv = (StoreTextview) rootView.findViewById(id);
      if (manumTv == null) {
        break missingId;
      }

      id = R.id.printernum_tv;
      StoreTextview printernumTv = (StoreTextview) rootView.findViewById(id);
      if (printernumTv == null) {
        break missingId;
      }

      id = R.id.saomanum_tv;
      StoreTextview saomanumTv = (StoreTextview) rootView.findViewById(id);
      if (saomanumTv == null) {
        break missingId;
      }

      return new RecycleCashlistItemBinding((LinearLayout) rootView, cashnameTv, chajiannumTv,
          cloudlabaTv, manumTv, printernumTv, saomanumTv);
    }
    // The name comes from the root's Resources, so the message identifies which layout ID was
    // absent rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
