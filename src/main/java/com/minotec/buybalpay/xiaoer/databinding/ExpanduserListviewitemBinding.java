/*
 * Wraps one row of the expanduser_listviewitem layout: a LinearLayout root with three TextViews
 * and three ImageViews held as public final fields. Either inflate overload builds the row,
 * optionally adds it to a parent, and calls bind. bind looks up the six children by id in field
 * order and builds the object only when each one is present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ExpanduserListviewitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandLeveTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView leveImg;

  @NonNull
  public final TextView registeTimeTv;

  @NonNull
  public final TextView userPhontTv;

  @NonNull
  public final ImageView userstateIv;

  private ExpanduserListviewitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandLeveTv, @NonNull ImageView headImg, @NonNull ImageView leveImg,
      @NonNull TextView registeTimeTv, @NonNull TextView userPhontTv,
      @NonNull ImageView userstateIv) {
    this.rootView = rootView;
    this.expandLeveTv = expandLeveTv;
    this.headImg = headImg;
    this.leveImg = leveImg;
    this.registeTimeTv = registeTimeTv;
    this.userPhontTv = userPhontTv;
    this.userstateIv = userstateIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpanduserListviewitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpanduserListviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView only when attachToParent is true means the
    // returned root is the row itself. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.expanduser_listviewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpanduserListviewitemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The checks run from expand_leve_tv to userstate_iv. If both registe_time_tv and
      // userstate_iv are absent, the message names registe_time_tv, since the block exits at the
      // first null.
      id = R.id.expand_leve_tv;
      TextView expandLeveTv = (TextView) rootView.findViewById(id);
      if (expandLeveTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = (ImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.leve_img;
      ImageView leveImg = (ImageView) rootView.findViewById(id);
      if (leveImg == null) {
        break missingId;
      }

      id = R.id.registe_time_tv;
      TextView registeTimeTv = (TextView) rootView.findViewById(id);
      if (registeTimeTv == null) {
        break missingId;
      }

      id = R.id.user_phont_tv;
      TextView userPhontTv = (TextView) rootView.findViewById(id);
      if (userPhontTv == null) {
        break missingId;
      }

      // userstate_iv is the last check. A row lacking only this view fails after the five earlier
      // lookups have passed.
      id = R.id.userstate_iv;
      ImageView userstateIv = (ImageView) rootView.findViewById(id);
      if (userstateIv == null) {
        break missingId;
      }

      // All six lookups succeeded by this point. The root is cast to LinearLayout for the private
      // rootView field.
      return new ExpanduserListviewitemBinding((LinearLayout) rootView, expandLeveTv, headImg,
          leveImg, registeTimeTv, userPhontTv, userstateIv);
    }
    // Only breaks reach here, so id is always the absent view's id. It is expanded to
    // package:type/entry for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
