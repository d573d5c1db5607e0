/*
 * Binds the listview_industryapp_item tree, a LinearLayout root containing an ImageView and a
 * TextView. bind looks up the image, then the text, and throws naming the first one absent. A
 * returned binding holds non-null references to the root and both children.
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

public final class ListviewIndustryappItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indusappImg;

  @NonNull
  public final TextView industryNameTv;

  private ListviewIndustryappItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indusappImg, @NonNull TextView industryNameTv) {
    this.rootView = rootView;
    this.indusappImg = indusappImg;
    this.industryNameTv = industryNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewIndustryappItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewIndustryappItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below. Asking to attach with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.listview_industryapp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewIndustryappItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indusapp_img;
      ImageView indusappImg = (ImageView) rootView.findViewById(id);
      if (indusappImg == null) {
        break missingId;
      }

      // This runs only when indusapp_img was found. If both views are absent, the message names
      // indusapp_img, not industry_name_tv.
      id = R.id.industry_name_tv;
      TextView industryNameTv = (TextView) rootView.findViewById(id);
      if (industryNameTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout passes both lookups and
      // then throws ClassCastException.
      return new ListviewIndustryappItemBinding((LinearLayout) rootView, indusappImg,
          industryNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
