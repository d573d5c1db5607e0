/*
 * Binds the views of the activity_perfect_info layout to typed, final fields, so callers reach
 * each text input, button and text view without doing their own lookups. The two inflate methods
 * build the layout and hand the new root to bind. A caller can also pass a root it inflated itself
 * straight to bind. bind resolves the thirteen child views in a fixed order and builds the object
 * only when all of them are found; otherwise it throws, naming the first missing id.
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

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityPerfectInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding caller gets the layout's top
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText IDNOEdt;

  @NonNull
  public final Button IDOppositeBtn;

  @NonNull
  public final Button IDPositiveBtn;

  @NonNull
  public final EditText bankmobileEdt;

  @NonNull
  public final TextView branchTv;

  @NonNull
  public final Button cardBtn;

  @NonNull
  public final EditText cardNumEdt;

  @NonNull
  public final Button cardOppoBtn;

  @NonNull
  public final Button iIDPhotoBtn;

  @NonNull
  public final EditText merNameEdt;

  @NonNull
  public final TextView myphoneTv;

  @NonNull
  public final EditText realnameEdt;

  @NonNull
  public final Button selectAccountBtn;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the fields
   * never change after this.
   */
  private ActivityPerfectInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText IDNOEdt,
      @NonNull Button IDOppositeBtn, @NonNull Button IDPositiveBtn,
      @NonNull EditText bankmobileEdt, @NonNull TextView branchTv, @NonNull Button cardBtn,
      @NonNull EditText cardNumEdt, @NonNull Button cardOppoBtn, @NonNull Button iIDPhotoBtn,
      @NonNull EditText merNameEdt, @NonNull TextView myphoneTv, @NonNull EditText realnameEdt,
      @NonNull Button selectAccountBtn) {
    this.rootView = rootView;
    this.IDNOEdt = IDNOEdt;
    this.IDOppositeBtn = IDOppositeBtn;
    this.IDPositiveBtn = IDPositiveBtn;
    this.bankmobileEdt = bankmobileEdt;
    this.branchTv = branchTv;
    this.cardBtn = cardBtn;
    this.cardNumEdt = cardNumEdt;
    this.cardOppoBtn = cardOppoBtn;
    this.iIDPhotoBtn = iIDPhotoBtn;
    this.merNameEdt = merNameEdt;
    this.myphoneTv = myphoneTv;
    this.realnameEdt = realnameEdt;
    this.selectAccountBtn = selectAccountBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the caller adds the returned root
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching, if asked,
    // happens next through addView, and the root goes through bind either way.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving the block by break is the only way to reach the throw below; a full run returns from
    // inside it.
    missingId: {
      id = R.id.ID_NO_edt;
      EditText IDNOEdt = rootView.findViewById(id);
      if (IDNOEdt == null) {
        break missingId;
      }

      id = R.id.ID_opposite_btn;
      Button IDOppositeBtn = rootView.findViewById(id);
      if (IDOppositeBtn == null) {
        break missingId;
      }

      id = R.id.ID_positive_btn;
      Button IDPositiveBtn = rootView.findViewById(id);
      if (IDPositiveBtn == null) {
        break missingId;
      }

      id = R.id.bankmobile_edt;
      EditText bankmobileEdt = rootView.findViewById(id);
      if (bankmobileEdt == null) {
        break missingId;
      }

      id = R.id.branch_tv;
      TextView branchTv = rootView.findViewById(id);
      if (branchTv == null) {
        break missingId;
      }

      id = R.id.card_btn;
      Button cardBtn = rootView.findViewById(id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.card_num_edt;
      EditText cardNumEdt = rootView.findViewById(id);
      if (cardNumEdt == null) {
        break missingId;
      }

      id = R.id.card_oppo_btn;
      Button cardOppoBtn = rootView.findViewById(id);
      if (cardOppoBtn == null) {
        break missingId;
      }

      id = R.id.i_ID_photo_btn;
      Button iIDPhotoBtn = rootView.findViewById(id);
      if (iIDPhotoBtn == null) {
        break missingId;
      }

      id = R.id.merName_edt;
      EditText merNameEdt = rootView.findViewById(id);
      if (merNameEdt == null) {
        break missingId;
      }

      id = R.id.myphone_tv;
      TextView myphoneTv = rootView.findViewById(id);
      if (myphoneTv == null) {
        break missingId;
      }

      id = R.id.realname_edt;
      EditText realnameEdt = rootView.findViewById(id);
      if (realnameEdt == null) {
        break missingId;
      }

      id = R.id.select_account_btn;
      Button selectAccountBtn = rootView.findViewById(id);
      if (selectAccountBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout, even
      // when all thirteen children were found.
      return new ActivityPerfectInfoBinding((LinearLayout) rootView, IDNOEdt, IDOppositeBtn,
          IDPositiveBtn, bankmobileEdt, branchTv, cardBtn, cardNumEdt, cardOppoBtn, iIDPhotoBtn,
          merNameEdt, myphoneTv, realnameEdt, selectAccountBtn);
    }
    // Example: if ID_NO_edt is found but ID_opposite_btn is not, id still holds
    // R.id.ID_opposite_btn, later views are never checked, and the message ends with that id's
    // full name in package:id/ID_opposite_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
