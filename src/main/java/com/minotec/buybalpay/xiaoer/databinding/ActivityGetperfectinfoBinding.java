/*
 * Binds the activity_getperfectinfo layout, a LinearLayout root holding sixteen named children:
 * six text views, five buttons and five LinearLayout rows. inflate produces the tree and passes it
 * to bind, which looks each child up in a fixed sequence and fails on the first absent one. On
 * success it returns a holder whose public final fields keep those references. The constructor is
 * private and only bind calls it, so bind is the only way to get an instance, and every field is
 * non-null once one exists.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityGetperfectinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView IDNOTv;

  @NonNull
  public final Button IDOppositeBtn;

  @NonNull
  public final Button IDPositiveBtn;

  @NonNull
  public final TextView accountBank;

  @NonNull
  public final LinearLayout banknoLl;

  @NonNull
  public final Button cardBtn;

  @NonNull
  public final TextView cardNumTv;

  @NonNull
  public final Button cardOppoBtn;

  @NonNull
  public final Button iIDPhotoBtn;

  @NonNull
  public final LinearLayout idcardLl;

  @NonNull
  public final LinearLayout kaihuLl;

  @NonNull
  public final TextView merNameTv;

  @NonNull
  public final TextView myphoneTv;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final LinearLayout realnameLl;

  @NonNull
  public final TextView realnameTv;

  /**
   * Parameters follow the field order, so the sixteen children must be passed in exactly this
   * order. Swapping two adjacent arguments of the same type, such as IDOppositeBtn and
   * IDPositiveBtn, would compile and silently mis-bind them.
   */
  private ActivityGetperfectinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView IDNOTv,
      @NonNull Button IDOppositeBtn, @NonNull Button IDPositiveBtn, @NonNull TextView accountBank,
      @NonNull LinearLayout banknoLl, @NonNull Button cardBtn, @NonNull TextView cardNumTv,
      @NonNull Button cardOppoBtn, @NonNull Button iIDPhotoBtn, @NonNull LinearLayout idcardLl,
      @NonNull LinearLayout kaihuLl, @NonNull TextView merNameTv, @NonNull TextView myphoneTv,
      @NonNull LinearLayout nameLl, @NonNull LinearLayout realnameLl,
      @NonNull TextView realnameTv) {
    this.rootView = rootView;
    this.IDNOTv = IDNOTv;
    this.IDOppositeBtn = IDOppositeBtn;
    this.IDPositiveBtn = IDPositiveBtn;
    this.accountBank = accountBank;
    this.banknoLl = banknoLl;
    this.cardBtn = cardBtn;
    this.cardNumTv = cardNumTv;
    this.cardOppoBtn = cardOppoBtn;
    this.iIDPhotoBtn = iIDPhotoBtn;
    this.idcardLl = idcardLl;
    this.kaihuLl = kaihuLl;
    this.merNameTv = merNameTv;
    this.myphoneTv = myphoneTv;
    this.nameLl = nameLl;
    this.realnameLl = realnameLl;
    this.realnameTv = realnameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetperfectinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetperfectinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but is told not to attach, so the root takes layout params from
    // parent without being added; the branch below adds it only when asked.
    View root = inflater.inflate(R.layout.activity_getperfectinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetperfectinfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order. The order only matters for which ID the exception names when
      // several views are absent.
      id = R.id.ID_NO_tv;
      TextView IDNOTv = (TextView) rootView.findViewById(id);
      if (IDNOTv == null) {
        break missingId;
      }

      id = R.id.ID_opposite_btn;
      Button IDOppositeBtn = (Button) rootView.findViewById(id);
      if (IDOppositeBtn == null) {
        break missingId;
      }

      id = R.id.ID_positive_btn;
      Button IDPositiveBtn = (Button) rootView.findViewById(id);
      if (IDPositiveBtn == null) {
        break missingId;
      }

      id = R.id.account_bank;
      TextView accountBank = (TextView) rootView.findViewById(id);
      if (accountBank == null) {
        break missingId;
      }

      id = R.id.bankno_ll;
      LinearLayout banknoLl = (LinearLayout) rootView.findViewById(id);
      if (banknoLl == null) {
        break missingId;
      }

      id = R.id.card_btn;
      Button cardBtn = (Button) rootView.findViewById(id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.card_num_tv;
      TextView cardNumTv = (TextView) rootView.findViewById(id);
      if (cardNumTv == null) {
        break missingId;
      }

      id = R.id.card_oppo_btn;
      Button cardOppoBtn = (Button) rootView.findViewById(id);
      if (cardOppoBtn == null) {
        break missingId;
      }

      // The ID keeps the layout's spelling, so i_ID_photo_btn becomes the field iIDPhotoBtn.
      id = R.id.i_ID_photo_btn;
      Button iIDPhotoBtn = (Button) rootView.findViewById(id);
      if (iIDPhotoBtn == null) {
        break missingId;
      }

      id = R.id.idcard_ll;
      LinearLayout idcardLl = (LinearLayout) rootView.findViewById(id);
      if (idcardLl == null) {
        break missingId;
      }

      id = R.id.kaihu_ll;
      LinearLayout kaihuLl = (LinearLayout) rootView.findViewById(id);
      if (kaihuLl == null) {
        break missingId;
      }

      id = R.id.merName_tv;
      TextView merNameTv = (TextView) rootView.findViewById(id);
      if (merNameTv == null) {
        break missingId;
      }

      id = R.id.myphone_tv;
      TextView myphoneTv = (TextView) rootView.findViewById(id);
      if (myphoneTv == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = (LinearLayout) rootView.findViewById(id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.realname_ll;
      LinearLayout realnameLl = (LinearLayout) rootView.findViewById(id);
      if (realnameLl == null) {
        break missingId;
      }

      id = R.id.realname_tv;
      TextView realnameTv = (TextView) rootView.findViewById(id);
      if (realnameTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all sixteen lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new ActivityGetperfectinfoBinding((LinearLayout) rootView, IDNOTv, IDOppositeBtn,
          IDPositiveBtn, accountBank, banknoLl, cardBtn, cardNumTv, cardOppoBtn, iIDPhotoBtn,
          idcardLl, kaihuLl, merNameTv, myphoneTv, nameLl, realnameLl, realnameTv);
    }
    // If both kaihu_ll and realname_tv are absent, id holds R.id.kaihu_ll when the block is left,
    // so only kaihu_ll appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
