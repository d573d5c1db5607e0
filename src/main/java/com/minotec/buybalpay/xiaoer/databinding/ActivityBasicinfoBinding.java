/*
 * Gives typed, non-null references to the views of the activity_basicinfo layout, so callers need
 * no lookups of their own. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree straight to bind. bind looks
 * up 42 ids one by one under the root. At the first id that finds nothing it throws; otherwise it
 * builds the object through the private constructor. After that the object holds no logic: getRoot
 * returns the top LinearLayout, and the public final fields return the views that were found.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * Instances come only from bind, since the constructor is private; the fields are fixed once set,
 * so a freshly inflated tree needs a new bind call and a new object.
 */
public final class ActivityBasicinfoBinding implements ViewBinding {
  /**
   * Top of the layout tree. bind casts the view it is given to LinearLayout, so a root of any
   * other class fails there with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final EditText constactIdcardNumEt;

  @NonNull
  public final ImageView contactIdCardClearIv;

  @NonNull
  public final RelativeLayout contactIdcardRl;

  @NonNull
  public final ImageView detailAddressClear;

  @NonNull
  public final EditText detailAddressEd;

  @NonNull
  public final TextView detailAddressTv;

  @NonNull
  public final ImageView emailAddressClear;

  @NonNull
  public final EditText emailAddressEd;

  @NonNull
  public final RelativeLayout jingyingtypeRl;

  @NonNull
  public final TextView jingyingtypeTv;

  @NonNull
  public final RelativeLayout jyLeimuRl;

  @NonNull
  public final ImageView kehujingliClearIv;

  @NonNull
  public final EditText kehujingliEdt;

  @NonNull
  public final TextView kehujingliTv;

  @NonNull
  public final TextView leimuTv;

  @NonNull
  public final EditText loginPhonenumEt;

  @NonNull
  public final ImageView loginPnumClear;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final RelativeLayout merConnectAddressRl;

  @NonNull
  public final RelativeLayout merConnectRl;

  @NonNull
  public final RelativeLayout merNatureRl;

  @NonNull
  public final TextView merNatureTv;

  @NonNull
  public final ImageView merconnectaddressClearIv;

  @NonNull
  public final EditText merconnectaddressEdt;

  @NonNull
  public final ImageView merconnectnameClearIv;

  @NonNull
  public final EditText merconnectnameEdt;

  @NonNull
  public final ImageView mernameClearIv;

  @NonNull
  public final EditText mernameEdt;

  @NonNull
  public final ImageView mersamplenameClearIv;

  @NonNull
  public final EditText mersamplenameEdt;

  @NonNull
  public final TextView mingchengTv;

  /**
   * The only Button in this binding; like the other fields, its declared class must match the view
   * the layout puts under this id, or the typed lookup in bind fails.
   */
  @NonNull
  public final Button nextBt;

  @NonNull
  public final RelativeLayout storeAddressRl;

  @NonNull
  public final ImageView storeaddressClearIv;

  @NonNull
  public final EditText storeaddressEdt;

  @NonNull
  public final ImageView storenameClearIv;

  @NonNull
  public final EditText storenameEdt;

  @NonNull
  public final RelativeLayout storenameRl;

  @NonNull
  public final RelativeLayout wandianRl;

  @NonNull
  public final TextView wangdianTv;

  @NonNull
  public final RelativeLayout yyAddressRl;

  /**
   * Takes the views in the same order that bind finds them and only stores them; it runs no null
   * checks of its own, so bind is the one place where they are enforced.
   */
  private ActivityBasicinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull EditText constactIdcardNumEt, @NonNull ImageView contactIdCardClearIv,
      @NonNull RelativeLayout contactIdcardRl, @NonNull ImageView detailAddressClear,
      @NonNull EditText detailAddressEd, @NonNull TextView detailAddressTv,
      @NonNull ImageView emailAddressClear, @NonNull EditText emailAddressEd,
      @NonNull RelativeLayout jingyingtypeRl, @NonNull TextView jingyingtypeTv,
      @NonNull RelativeLayout jyLeimuRl, @NonNull ImageView kehujingliClearIv,
      @NonNull EditText kehujingliEdt, @NonNull TextView kehujingliTv, @NonNull TextView leimuTv,
      @NonNull EditText loginPhonenumEt, @NonNull ImageView loginPnumClear,
      @NonNull TextView loginTv, @NonNull RelativeLayout merConnectAddressRl,
      @NonNull RelativeLayout merConnectRl, @NonNull RelativeLayout merNatureRl,
      @NonNull TextView merNatureTv, @NonNull ImageView merconnectaddressClearIv,
      @NonNull EditText merconnectaddressEdt, @NonNull ImageView merconnectnameClearIv,
      @NonNull EditText merconnectnameEdt, @NonNull ImageView mernameClearIv,
      @NonNull EditText mernameEdt, @NonNull ImageView mersamplenameClearIv,
      @NonNull EditText mersamplenameEdt, @NonNull TextView mingchengTv, @NonNull Button nextBt,
      @NonNull RelativeLayout storeAddressRl, @NonNull ImageView storeaddressClearIv,
      @NonNull EditText storeaddressEdt, @NonNull ImageView storenameClearIv,
      @NonNull EditText storenameEdt, @NonNull RelativeLayout storenameRl,
      @NonNull RelativeLayout wandianRl, @NonNull TextView wangdianTv,
      @NonNull RelativeLayout yyAddressRl) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.constactIdcardNumEt = constactIdcardNumEt;
    this.contactIdCardClearIv = contactIdCardClearIv;
    this.contactIdcardRl = contactIdcardRl;
    this.detailAddressClear = detailAddressClear;
    this.detailAddressEd = detailAddressEd;
    this.detailAddressTv = detailAddressTv;
    this.emailAddressClear = emailAddressClear;
    this.emailAddressEd = emailAddressEd;
    this.jingyingtypeRl = jingyingtypeRl;
    this.jingyingtypeTv = jingyingtypeTv;
    this.jyLeimuRl = jyLeimuRl;
    this.kehujingliClearIv = kehujingliClearIv;
    this.kehujingliEdt = kehujingliEdt;
    this.kehujingliTv = kehujingliTv;
    this.leimuTv = leimuTv;
    this.loginPhonenumEt = loginPhonenumEt;
    this.loginPnumClear = loginPnumClear;
    this.loginTv = loginTv;
    this.merConnectAddressRl = merConnectAddressRl;
    this.merConnectRl = merConnectRl;
    this.merNatureRl = merNatureRl;
    this.merNatureTv = merNatureTv;
    this.merconnectaddressClearIv = merconnectaddressClearIv;
    this.merconnectaddressEdt = merconnectaddressEdt;
    this.merconnectnameClearIv = merconnectnameClearIv;
    this.merconnectnameEdt = merconnectnameEdt;
    this.mernameClearIv = mernameClearIv;
    this.mernameEdt = mernameEdt;
    this.mersamplenameClearIv = mersamplenameClearIv;
    this.mersamplenameEdt = mersamplenameEdt;
    this.mingchengTv = mingchengTv;
    this.nextBt = nextBt;
    this.storeAddressRl = storeAddressRl;
    this.storeaddressClearIv = storeaddressClearIv;
    this.storeaddressEdt = storeaddressEdt;
    this.storenameClearIv = storenameClearIv;
    this.storenameEdt = storenameEdt;
    this.storenameRl = storenameRl;
    this.wandianRl = wandianRl;
    this.wangdianTv = wangdianTv;
    this.yyAddressRl = yyAddressRl;
  }

  /**
   * Returns the same LinearLayout on each call, the very view that bind was given and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no layout params from a parent
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_basicinfo, parent, false);
    // Attaching is done here by hand with addView, which needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBasicinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block gives every failed lookup one shared error path after it; only the return
    // inside the block skips that path.
    missingId: {
      id = R.id.address_tv;
      // findViewById takes its return type from the local variable, so a view that has this id but
      // is of another class fails with ClassCastException instead of reaching the null check.
      TextView addressTv = rootView.findViewById(id);
      // A null here means no view in the tree carries this id, and the rest of the lookups are
      // skipped.
      if (addressTv == null) {
        break missingId;
      }

      // id is set before each lookup so that a break still names the view not found. For example,
      // if address_tv is found but constact_idcard_num_et is not, the block exits with id equal to
      // R.id.constact_idcard_num_et.
      id = R.id.constact_idcard_num_et;
      EditText constactIdcardNumEt = rootView.findViewById(id);
      if (constactIdcardNumEt == null) {
        break missingId;
      }

      id = R.id.contact_id_card_clear_iv;
      ImageView contactIdCardClearIv = rootView.findViewById(id);
      if (contactIdCardClearIv == null) {
        break missingId;
      }

      id = R.id.contact_idcard_rl;
      RelativeLayout contactIdcardRl = rootView.findViewById(id);
      if (contactIdcardRl == null) {
        break missingId;
      }

      id = R.id.detail_address_clear;
      ImageView detailAddressClear = rootView.findViewById(id);
      if (detailAddressClear == null) {
        break missingId;
      }

      id = R.id.detail_address_ed;
      EditText detailAddressEd = rootView.findViewById(id);
      if (detailAddressEd == null) {
        break missingId;
      }

      id = R.id.detail_address_tv;
      TextView detailAddressTv = rootView.findViewById(id);
      if (detailAddressTv == null) {
        break missingId;
      }

      id = R.id.email_address_clear;
      ImageView emailAddressClear = rootView.findViewById(id);
      if (emailAddressClear == null) {
        break missingId;
      }

      id = R.id.email_address_ed;
      EditText emailAddressEd = rootView.findViewById(id);
      if (emailAddressEd == null) {
        break missingId;
      }

      id = R.id.jingyingtype_rl;
      RelativeLayout jingyingtypeRl = rootView.findViewById(id);
      if (jingyingtypeRl == null) {
        break missingId;
      }

      id = R.id.jingyingtype_tv;
      TextView jingyingtypeTv = rootView.findViewById(id);
      if (jingyingtypeTv == null) {
        break missingId;
      }

      id = R.id.jy_leimu_rl;
      RelativeLayout jyLeimuRl = rootView.findViewById(id);
      if (jyLeimuRl == null) {
        break missingId;
      }

      id = R.id.kehujingli_clear_iv;
      ImageView kehujingliClearIv = rootView.findViewById(id);
      if (kehujingliClearIv == null) {
        break missingId;
      }

      id = R.id.kehujingli_edt;
      EditText kehujingliEdt = rootView.findViewById(id);
      if (kehujingliEdt == null) {
        break missingId;
      }

      id = R.id.kehujingli_tv;
      TextView kehujingliTv = rootView.findViewById(id);
      if (kehujingliTv == null) {
        break missingId;
      }

      id = R.id.leimu_tv;
      TextView leimuTv = rootView.findViewById(id);
      if (leimuTv == null) {
        break missingId;
      }

      id = R.id.login_phonenum_et;
      EditText loginPhonenumEt = rootView.findViewById(id);
      if (loginPhonenumEt == null) {
        break missingId;
      }

      id = R.id.login_pnum_clear;
      ImageView loginPnumClear = rootView.findViewById(id);
      if (loginPnumClear == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.mer_connect_address_rl;
      RelativeLayout merConnectAddressRl = rootView.findViewById(id);
      if (merConnectAddressRl == null) {
        break missingId;
      }

      id = R.id.mer_connect_rl;
      RelativeLayout merConnectRl = rootView.findViewById(id);
      if (merConnectRl == null) {
        break missingId;
      }

      id = R.id.mer_nature_rl;
      RelativeLayout merNatureRl = rootView.findViewById(id);
      if (merNatureRl == null) {
        break missingId;
      }

      id = R.id.mer_nature_tv;
      TextView merNatureTv = rootView.findViewById(id);
      if (merNatureTv == null) {
        break missingId;
      }

      id = R.id.merconnectaddress_clear_iv;
      ImageView merconnectaddressClearIv = rootView.findViewById(id);
      if (merconnectaddressClearIv == null) {
        break missingId;
      }

      id = R.id.merconnectaddress_edt;
      EditText merconnectaddressEdt = rootView.findViewById(id);
      if (merconnectaddressEdt == null) {
        break missingId;
      }

      id = R.id.merconnectname_clear_iv;
      ImageView merconnectnameClearIv = rootView.findViewById(id);
      if (merconnectnameClearIv == null) {
        break missingId;
      }

      id = R.id.merconnectname_edt;
      EditText merconnectnameEdt = rootView.findViewById(id);
      if (merconnectnameEdt == null) {
        break missingId;
      }

      id = R.id.mername_clear_iv;
      ImageView mernameClearIv = rootView.findViewById(id);
      if (mernameClearIv == null) {
        break missingId;
      }

      id = R.id.mername_edt;
      EditText mernameEdt = rootView.findViewById(id);
      if (mernameEdt == null) {
        break missingId;
      }

      id = R.id.mersamplename_clear_iv;
      ImageView mersamplenameClearIv = rootView.findViewById(id);
      if (mersamplenameClearIv == null) {
        break missingId;
      }

      id = R.id.mersamplename_edt;
      EditText mersamplenameEdt = rootView.findViewById(id);
      if (mersamplenameEdt == null) {
        break missingId;
      }

      id = R.id.mingcheng_tv;
      TextView mingchengTv = rootView.findViewById(id);
      if (mingchengTv == null) {
        break missingId;
      }

      // When several ids are missing, only the first one reached in this sequence is reported, so
      // the order of these checks decides the error message.
      id = R.id.next_bt;
      Button nextBt = rootView.findViewById(id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.store_address_rl;
      RelativeLayout storeAddressRl = rootView.findViewById(id);
      if (storeAddressRl == null) {
        break missingId;
      }

      id = R.id.storeaddress_clear_iv;
      ImageView storeaddressClearIv = rootView.findViewById(id);
      if (storeaddressClearIv == null) {
        break missingId;
      }

      id = R.id.storeaddress_edt;
      EditText storeaddressEdt = rootView.findViewById(id);
      if (storeaddressEdt == null) {
        break missingId;
      }

      id = R.id.storename_clear_iv;
      ImageView storenameClearIv = rootView.findViewById(id);
      if (storenameClearIv == null) {
        break missingId;
      }

      id = R.id.storename_edt;
      EditText storenameEdt = rootView.findViewById(id);
      if (storenameEdt == null) {
        break missingId;
      }

      id = R.id.storename_rl;
      RelativeLayout storenameRl = rootView.findViewById(id);
      if (storenameRl == null) {
        break missingId;
      }

      id = R.id.wandian_rl;
      RelativeLayout wandianRl = rootView.findViewById(id);
      if (wandianRl == null) {
        break missingId;
      }

      id = R.id.wangdian_tv;
      TextView wangdianTv = rootView.findViewById(id);
      if (wangdianTv == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 42 views were found.
      id = R.id.yy_address_rl;
      RelativeLayout yyAddressRl = rootView.findViewById(id);
      if (yyAddressRl == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all lookups have passed; a root of any other
      // class throws ClassCastException here.
      return new ActivityBasicinfoBinding((LinearLayout) rootView, addressTv, constactIdcardNumEt,
          contactIdCardClearIv, contactIdcardRl, detailAddressClear, detailAddressEd,
          detailAddressTv, emailAddressClear, emailAddressEd, jingyingtypeRl, jingyingtypeTv,
          jyLeimuRl, kehujingliClearIv, kehujingliEdt, kehujingliTv, leimuTv, loginPhonenumEt,
          loginPnumClear, loginTv, merConnectAddressRl, merConnectRl, merNatureRl, merNatureTv,
          merconnectaddressClearIv, merconnectaddressEdt, merconnectnameClearIv, merconnectnameEdt,
          mernameClearIv, mernameEdt, mersamplenameClearIv, mersamplenameEdt, mingchengTv, nextBt,
          storeAddressRl, storeaddressClearIv, storeaddressEdt, storenameClearIv, storenameEdt,
          storenameRl, wandianRl, wangdianTv, yyAddressRl);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
