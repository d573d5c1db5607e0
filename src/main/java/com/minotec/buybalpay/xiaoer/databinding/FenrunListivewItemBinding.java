/*
 * Holds typed references to the five child views of the fenrun_listivew_item layout and to its
 * LinearLayout root. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up each child by id in a fixed order and either builds an instance or throws, naming the
 * first id it could not find. The constructor is private, so bind is the only way to get an
 * instance.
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

public final class FenrunListivewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fenrunTypeTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView leveImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userPhontTv;

  private FenrunListivewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fenrunTypeTv,
      @NonNull ImageView headImg, @NonNull ImageView leveImg, @NonNull TextView timeTv,
      @NonNull TextView userPhontTv) {
    this.rootView = rootView;
    this.fenrunTypeTv = fenrunTypeTv;
    this.headImg = headImg;
    this.leveImg = leveImg;
    this.timeTv = timeTv;
    this.userPhontTv = userPhontTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenrunListivewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for the root's layout parameters, with attachToRoot
   * false. addView then attaches the root only on request, so a true flag needs a non-null parent.
   */
  @NonNull
  public static FenrunListivewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fenrun_listivew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenrunListivewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below. id still
    // holds the id of the lookup that failed when it gets there.
    missingId: {
      id = R.id.fenrun_type_tv;
      TextView fenrunTypeTv = rootView.findViewById(id);
      if (fenrunTypeTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.leve_img;
      ImageView leveImg = rootView.findViewById(id);
      if (leveImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_phont_tv;
      TextView userPhontTv = rootView.findViewById(id);
      if (userPhontTv == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. A root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new FenrunListivewItemBinding((LinearLayout) rootView, fenrunTypeTv, headImg, leveImg,
          timeTv, userPhontTv);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, a
    // missing time_tv gives a message ending in id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
