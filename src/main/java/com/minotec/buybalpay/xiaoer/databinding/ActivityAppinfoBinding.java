/*
 * Binds the activity_appinfo layout, a LinearLayout root with two image views, two radio buttons,
 * two text views and a nested LinearLayout, to final typed fields. inflate creates the view tree
 * and defers to bind, which is the only path to the private constructor. bind fetches the seven
 * children in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names its id. No partly filled binding is ever returned.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityAppinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final ImageView codeLogoIv;

  @NonNull
  public final LinearLayout lineLl;

  @NonNull
  public final RadioButton merchantappRb;

  @NonNull
  public final RadioButton publiccodeRb;

  @NonNull
  public final TextView tipsTopTv;

  @NonNull
  public final TextView xiahuaxianTv;

  private ActivityAppinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeImg,
      @NonNull ImageView codeLogoIv, @NonNull LinearLayout lineLl,
      @NonNull RadioButton merchantappRb, @NonNull RadioButton publiccodeRb,
      @NonNull TextView tipsTopTv, @NonNull TextView xiahuaxianTv) {
    // Plain field assignment. Every argument was already null-checked in bind.
    this.rootView = rootView;
    this.codeImg = codeImg;
    this.codeLogoIv = codeLogoIv;
    this.lineLl = lineLl;
    this.merchantappRb = merchantappRb;
    this.publiccodeRb = publiccodeRb;
    this.tipsTopTv = tipsTopTv;
    this.xiahuaxianTv = xiahuaxianTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's top view. That view is what
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_appinfo, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and in that case a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppinfoBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // On a missing view, the lookups break out of this labelled block to the error path with id
    // set to the failing lookup. Lookups after that point are skipped.
    missingId: {
      id = R.id.code_img;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.code_logo_iv;
      ImageView codeLogoIv = rootView.findViewById(id);
      if (codeLogoIv == null) {
        break missingId;
      }

      id = R.id.line_ll;
      LinearLayout lineLl = rootView.findViewById(id);
      if (lineLl == null) {
        break missingId;
      }

      id = R.id.merchantapp_rb;
      RadioButton merchantappRb = rootView.findViewById(id);
      if (merchantappRb == null) {
        break missingId;
      }

      id = R.id.publiccode_rb;
      RadioButton publiccodeRb = rootView.findViewById(id);
      if (publiccodeRb == null) {
        break missingId;
      }

      id = R.id.tips_top_tv;
      TextView tipsTopTv = rootView.findViewById(id);
      if (tipsTopTv == null) {
        break missingId;
      }

      id = R.id.xiahuaxian_tv;
      TextView xiahuaxianTv = rootView.findViewById(id);
      if (xiahuaxianTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, matching the type of the rootView
      // field.
      return new ActivityAppinfoBinding((LinearLayout) rootView, codeImg, codeLogoIv, lineLl,
          merchantappRb, publiccodeRb, tipsTopTv, xiahuaxianTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, only publiccode_rb is missing, the first four lookups succeed and the fifth breaks
    // out. The message then carries the resource name of R.id.publiccode_rb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
