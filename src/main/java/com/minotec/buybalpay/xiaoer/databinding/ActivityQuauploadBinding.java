/*
 * Binds the views of the activity_quaupload layout to typed, final fields: RelativeLayout
 * containers, TextViews and a single Button. inflate builds the layout and passes its root to
 * bind, and bind also accepts a root inflated elsewhere. bind looks up twenty-five child ids in a
 * fixed order. It takes rootViewLl from the root itself rather than by id. It builds the object
 * only when every lookup succeeds; otherwise it throws, naming the first missing id. As a result,
 * getRoot and rootViewLl hand back the same LinearLayout.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

public final class ActivityQuauploadBinding implements ViewBinding {
  /**
   * Same object as rootViewLl; both come from the single root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bankCardRl;

  @NonNull
  public final TextView bankCertTv;

  @NonNull
  public final TextView bankcardTv;

  @NonNull
  public final TextView cardOppostieTv;

  @NonNull
  public final TextView cardPositeTv;

  /**
   * Resolved from R.id.eextraPicture2_state_tv, so the layout must keep that exact id for bind to
   * succeed.
   */
  @NonNull
  public final TextView eextraPicture2StateTv;

  @NonNull
  public final RelativeLayout extraPicture1PicRl;

  @NonNull
  public final TextView extraPicture1StateTv;

  @NonNull
  public final TextView extraPicture1Tv;

  @NonNull
  public final RelativeLayout extraPicture2PicRl;

  @NonNull
  public final TextView extraPicture2Tv;

  @NonNull
  public final RelativeLayout idCardOppositeRl;

  @NonNull
  public final RelativeLayout idCardPositeRl;

  @NonNull
  public final TextView idcertOppositeTv;

  @NonNull
  public final TextView idcertPositeTv;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final RelativeLayout otherPicRl;

  @NonNull
  public final TextView otherStateTv;

  @NonNull
  public final TextView otherTv;

  /**
   * Not a separate child view: bind fills it with the root cast to LinearLayout, so it is the
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootViewLl;

  @NonNull
  public final RelativeLayout storephotoRl;

  @NonNull
  public final TextView storephotoStateTv;

  @NonNull
  public final TextView storephotoTv;

  @NonNull
  public final RelativeLayout withIdcardRl;

  @NonNull
  public final TextView withIdcertTv;

  @NonNull
  public final TextView withTv;

  /**
   * Private, so the only path here is bind after all twenty-five lookups succeed. Many parameters
   * share a type, so argument order must match the call in bind exactly; a swap would still
   * compile but wire the wrong view to a field.
   */
  private ActivityQuauploadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bankCardRl, @NonNull TextView bankCertTv,
      @NonNull TextView bankcardTv, @NonNull TextView cardOppostieTv,
      @NonNull TextView cardPositeTv, @NonNull TextView eextraPicture2StateTv,
      @NonNull RelativeLayout extraPicture1PicRl, @NonNull TextView extraPicture1StateTv,
      @NonNull TextView extraPicture1Tv, @NonNull RelativeLayout extraPicture2PicRl,
      @NonNull TextView extraPicture2Tv, @NonNull RelativeLayout idCardOppositeRl,
      @NonNull RelativeLayout idCardPositeRl, @NonNull TextView idcertOppositeTv,
      @NonNull TextView idcertPositeTv, @NonNull Button nextBt,
      @NonNull RelativeLayout otherPicRl, @NonNull TextView otherStateTv,
      @NonNull TextView otherTv, @NonNull LinearLayout rootViewLl,
      @NonNull RelativeLayout storephotoRl, @NonNull TextView storephotoStateTv,
      @NonNull TextView storephotoTv, @NonNull RelativeLayout withIdcardRl,
      @NonNull TextView withIdcertTv, @NonNull TextView withTv) {
    this.rootView = rootView;
    this.bankCardRl = bankCardRl;
    this.bankCertTv = bankCertTv;
    this.bankcardTv = bankcardTv;
    this.cardOppostieTv = cardOppostieTv;
    this.cardPositeTv = cardPositeTv;
    this.eextraPicture2StateTv = eextraPicture2StateTv;
    this.extraPicture1PicRl = extraPicture1PicRl;
    this.extraPicture1StateTv = extraPicture1StateTv;
    this.extraPicture1Tv = extraPicture1Tv;
    this.extraPicture2PicRl = extraPicture2PicRl;
    this.extraPicture2Tv = extraPicture2Tv;
    this.idCardOppositeRl = idCardOppositeRl;
    this.idCardPositeRl = idCardPositeRl;
    this.idcertOppositeTv = idcertOppositeTv;
    this.idcertPositeTv = idcertPositeTv;
    this.nextBt = nextBt;
    this.otherPicRl = otherPicRl;
    this.otherStateTv = otherStateTv;
    this.otherTv = otherTv;
    this.rootViewLl = rootViewLl;
    this.storephotoRl = storephotoRl;
    this.storephotoStateTv = storephotoStateTv;
    this.storephotoTv = storephotoTv;
    this.withIdcardRl = withIdcardRl;
    this.withIdcertTv = withIdcertTv;
    this.withTv = withTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller must add the returned root to the screen
   * itself.
   */
  @NonNull
  public static ActivityQuauploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuauploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; any attaching is
    // done just below with addView, and bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_quaupload, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuauploadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any lookup skips the constructor call and lands on the throw; only a run with
    // every view found returns from inside the block.
    missingId: {
      id = R.id.bank_card_rl;
      RelativeLayout bankCardRl = rootView.findViewById(id);
      if (bankCardRl == null) {
        break missingId;
      }

      id = R.id.bank_cert_tv;
      TextView bankCertTv = rootView.findViewById(id);
      if (bankCertTv == null) {
        break missingId;
      }

      id = R.id.bankcard_tv;
      TextView bankcardTv = rootView.findViewById(id);
      if (bankcardTv == null) {
        break missingId;
      }

      id = R.id.card_oppostie_tv;
      TextView cardOppostieTv = rootView.findViewById(id);
      if (cardOppostieTv == null) {
        break missingId;
      }

      id = R.id.card_posite_tv;
      TextView cardPositeTv = rootView.findViewById(id);
      if (cardPositeTv == null) {
        break missingId;
      }

      id = R.id.eextraPicture2_state_tv;
      TextView eextraPicture2StateTv = rootView.findViewById(id);
      if (eextraPicture2StateTv == null) {
        break missingId;
      }

      id = R.id.extraPicture1_pic_rl;
      RelativeLayout extraPicture1PicRl = rootView.findViewById(id);
      if (extraPicture1PicRl == null) {
        break missingId;
      }

      id = R.id.extraPicture1_state_tv;
      TextView extraPicture1StateTv = rootView.findViewById(id);
      if (extraPicture1StateTv == null) {
        break missingId;
      }

      id = R.id.extraPicture1_tv;
      TextView extraPicture1Tv = rootView.findViewById(id);
      if (extraPicture1Tv == null) {
        break missingId;
      }

      id = R.id.extraPicture2_pic_rl;
      RelativeLayout extraPicture2PicRl = rootView.findViewById(id);
      if (extraPicture2PicRl == null) {
        break missingId;
      }

      id = R.id.extraPicture2_tv;
      TextView extraPicture2Tv = rootView.findViewById(id);
      if (extraPicture2Tv == null) {
        break missingId;
      }

      id = R.id.id_card_opposite_rl;
      RelativeLayout idCardOppositeRl = rootView.findViewById(id);
      if (idCardOppositeRl == null) {
        break missingId;
      }

      id = R.id.id_card_posite_rl;
      RelativeLayout idCardPositeRl = rootView.findViewById(id);
      if (idCardPositeRl == null) {
        break missingId;
      }

      id = R.id.idcert_opposite_tv;
      TextView idcertOppositeTv = rootView.findViewById(id);
      if (idcertOppositeTv == null) {
        break missingId;
      }

      id = R.id.idcert_posite_tv;
      TextView idcertPositeTv = rootView.findViewById(id);
      if (idcertPositeTv == null) {
        break missingId;
      }

      id = R.id.next_bt;
      Button nextBt = rootView.findViewById(id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.other_pic_rl;
      RelativeLayout otherPicRl = rootView.findViewById(id);
      if (otherPicRl == null) {
        break missingId;
      }

      id = R.id.other_state_tv;
      TextView otherStateTv = rootView.findViewById(id);
      if (otherStateTv == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the root itself is reused, so id keeps R.id.other_tv
      // and this step can never be the one reported missing. The cast runs before the remaining
      // six lookups, so a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootViewLl = (LinearLayout) rootView;

      id = R.id.storephoto_rl;
      RelativeLayout storephotoRl = rootView.findViewById(id);
      if (storephotoRl == null) {
        break missingId;
      }

      id = R.id.storephoto_state_tv;
      TextView storephotoStateTv = rootView.findViewById(id);
      if (storephotoStateTv == null) {
        break missingId;
      }

      id = R.id.storephoto_tv;
      TextView storephotoTv = rootView.findViewById(id);
      if (storephotoTv == null) {
        break missingId;
      }

      id = R.id.with_idcard_rl;
      RelativeLayout withIdcardRl = rootView.findViewById(id);
      if (withIdcardRl == null) {
        break missingId;
      }

      id = R.id.with_idcert_tv;
      TextView withIdcertTv = rootView.findViewById(id);
      if (withIdcertTv == null) {
        break missingId;
      }

      id = R.id.with_tv;
      TextView withTv = rootView.findViewById(id);
      if (withTv == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, the same object already held in rootViewLl.
      return new ActivityQuauploadBinding((LinearLayout) rootView, bankCardRl, bankCertTv,
          bankcardTv, cardOppostieTv, cardPositeTv, eextraPicture2StateTv, extraPicture1PicRl,
          extraPicture1StateTv, extraPicture1Tv, extraPicture2PicRl, extraPicture2Tv,
          idCardOppositeRl, idCardPositeRl, idcertOppositeTv, idcertPositeTv, nextBt,
          otherPicRl, otherStateTv, otherTv, rootViewLl, storephotoRl, storephotoStateTv,
          storephotoTv, withIdcardRl, withIdcertTv, withTv);
    }
    // Example: if the first seventeen lookups succeed but other_state_tv is absent, id holds
    // R.id.other_state_tv, later ids are never checked, and the message ends with
    // package:id/other_state_tv. Only that first missing view is named, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
