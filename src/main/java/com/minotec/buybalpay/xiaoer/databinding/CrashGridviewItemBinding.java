/*
 * Wraps the crash_gridview_item layout, whose LinearLayout root is exposed twice: as getRoot() and
 * as graditemLl. inflate builds the view tree and calls bind. bind casts the root for graditemLl,
 * then finds three TextViews and an ImageView by ID, throwing with the name of the first missing
 * ID.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class CrashGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root rather than by an ID lookup, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout graditemLl;

  @NonNull
  public final TextView monytimeTv;

  @NonNull
  public final ImageView payIconImg;

  @NonNull
  public final TextView paynameTv;

  @NonNull
  public final TextView siglelimiTv;

  private CrashGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout graditemLl, @NonNull TextView monytimeTv,
      @NonNull ImageView payIconImg, @NonNull TextView paynameTv, @NonNull TextView siglelimiTv) {
    this.rootView = rootView;
    this.graditemLl = graditemLl;
    this.monytimeTv = monytimeTv;
    this.payIconImg = payIconImg;
    this.paynameTv = paynameTv;
    this.siglelimiTv = siglelimiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand rather than through the inflater, because inflating with attach
    // set to true returns the parent and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.crash_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashGridviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException before id is ever assigned, so the missing-ID path is never taken with
      // id unset.
      LinearLayout graditemLl = (LinearLayout) rootView;

      id = R.id.monytime_tv;
      TextView monytimeTv = rootView.findViewById(id);
      if (monytimeTv == null) {
        break missingId;
      }

      id = R.id.pay_icon_img;
      ImageView payIconImg = rootView.findViewById(id);
      if (payIconImg == null) {
        break missingId;
      }

      id = R.id.payname_tv;
      TextView paynameTv = rootView.findViewById(id);
      if (paynameTv == null) {
        break missingId;
      }

      id = R.id.siglelimi_tv;
      TextView siglelimiTv = rootView.findViewById(id);
      if (siglelimiTv == null) {
        break missingId;
      }

      return new CrashGridviewItemBinding((LinearLayout) rootView, graditemLl, monytimeTv,
          payIconImg, paynameTv, siglelimiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
