/*
 * Wraps one row of the expaduser_detail_listview_item layout: a LinearLayout root with two
 * TextViews and two ImageViews. inflate builds the row and passes its root to bind. bind checks
 * fenrun_type_tv, head_img, leve_img and user_phont_tv in that order, and throws naming the first
 * one not found.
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

public final class ExpaduserDetailListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fenrunTypeTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView leveImg;

  @NonNull
  public final TextView userPhontTv;

  private ExpaduserDetailListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fenrunTypeTv, @NonNull ImageView headImg, @NonNull ImageView leveImg,
      @NonNull TextView userPhontTv) {
    this.rootView = rootView;
    this.fenrunTypeTv = fenrunTypeTv;
    this.headImg = headImg;
    this.leveImg = leveImg;
    this.userPhontTv = userPhontTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpaduserDetailListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpaduserDetailListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false gives the root the parent's layout params
    // without adding it. Passing true adds it right after inflation.
    View root = inflater.inflate(R.layout.expaduser_detail_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpaduserDetailListviewItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The first null stops the lookups. For example, if head_img and user_phont_tv are both
      // absent, only head_img is reported.
      id = R.id.fenrun_type_tv;
      TextView fenrunTypeTv = (TextView) rootView.findViewById(id);
      if (fenrunTypeTv == null) {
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

      id = R.id.user_phont_tv;
      TextView userPhontTv = (TextView) rootView.findViewById(id);
      if (userPhontTv == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ExpaduserDetailListviewItemBinding((LinearLayout) rootView, fenrunTypeTv, headImg,
          leveImg, userPhontTv);
    }
    // id holds the failed lookup's id and is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
