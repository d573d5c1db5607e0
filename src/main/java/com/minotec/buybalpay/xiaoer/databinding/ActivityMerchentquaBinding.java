/*
 * Gives typed access to the 35 child views of the activity_merchentqua form layout, plus its
 * LinearLayout root. inflate builds the tree and passes it to bind, and bind finds each view by id
 * in a fixed order. bind then hands them all to the private constructor, which only stores them in
 * final fields. A binding exists only when every lookup succeeded, so callers may use any field
 * without null checks. The layout and this class must change together: an id removed from the
 * layout makes bind throw, and a new view gets no field until a lookup and a constructor parameter
 * are added.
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

public final class ActivityMerchentquaBinding implements ViewBinding {
  /**
   * This is the view that bind was given, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout businessLl;

  /**
   * The ClearIv ImageViews and the EditTexts with matching prefixes are stored independently, and
   * nothing in this class links them. Any clear-on-tap behaviour is wired by the code that uses
   * the binding.
   */
  @NonNull
  public final ImageView certCodeClearIv;

  @NonNull
  public final EditText certCodeEdt;

  /**
   * Fields ending in Rl are RelativeLayout containers, and most of them have a TextView field with
   * the same prefix. Only references are kept here, with no text, listeners or state.
   */
  @NonNull
  public final RelativeLayout certExptimeRl;

  @NonNull
  public final TextView certExptimeTv;

  @NonNull
  public final RelativeLayout certRegtimeRl;

  @NonNull
  public final TextView certRegtimeTv;

  @NonNull
  public final RelativeLayout certTypeRl;

  @NonNull
  public final TextView certTypeTv;

  @NonNull
  public final RelativeLayout endTimeRl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final RelativeLayout idcardEndTimeRl;

  @NonNull
  public final TextView idcardEndTimeTv;

  @NonNull
  public final RelativeLayout idcardStartTimeRl;

  @NonNull
  public final TextView idcardStartTimeTv;

  @NonNull
  public final TextView idcardTv;

  @NonNull
  public final ImageView legalIdcardClearIv;

  @NonNull
  public final EditText legalIdcardEt;

  @NonNull
  public final ImageView legalNameClearIv;

  @NonNull
  public final EditText legalNameEt;

  @NonNull
  public final TextView leimuTv;

  @NonNull
  public final TextView nameTv;

  /**
   * This is the only Button among the bound views, and click handling is attached by callers, not
   * here.
   */
  @NonNull
  public final Button nextBt;

  @NonNull
  public final RelativeLayout registAddreRl;

  @NonNull
  public final ImageView registerAddressClearIv;

  @NonNull
  public final EditText registerAddressEt;

  @NonNull
  public final ImageView registerCaptalClearIv;

  @NonNull
  public final EditText registerCaptalEt;

  @NonNull
  public final LinearLayout shiyeLl;

  @NonNull
  public final RelativeLayout startTimeRl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final ImageView yyCodeClearIv;

  @NonNull
  public final EditText yyCodeEdt;

  @NonNull
  public final RelativeLayout zhucezijinRl;

  /**
   * Arguments are positional and many share a type, so this parameter list, the assignments below
   * and the new call at the end of bind must stay in the same order. Swapping two TextView
   * arguments would still compile but would bind the wrong views.
   */
  private ActivityMerchentquaBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull LinearLayout businessLl, @NonNull ImageView certCodeClearIv,
      @NonNull EditText certCodeEdt, @NonNull RelativeLayout certExptimeRl,
      @NonNull TextView certExptimeTv, @NonNull RelativeLayout certRegtimeRl,
      @NonNull TextView certRegtimeTv, @NonNull RelativeLayout certTypeRl,
      @NonNull TextView certTypeTv, @NonNull RelativeLayout endTimeRl, @NonNull TextView endTimeTv,
      @NonNull RelativeLayout idcardEndTimeRl,
      @NonNull TextView idcardEndTimeTv, @NonNull RelativeLayout idcardStartTimeRl,
      @NonNull TextView idcardStartTimeTv, @NonNull TextView idcardTv,
      @NonNull ImageView legalIdcardClearIv, @NonNull EditText legalIdcardEt,
      @NonNull ImageView legalNameClearIv, @NonNull EditText legalNameEt, @NonNull TextView leimuTv,
      @NonNull TextView nameTv, @NonNull Button nextBt, @NonNull RelativeLayout registAddreRl,
      @NonNull ImageView registerAddressClearIv, @NonNull EditText registerAddressEt,
      @NonNull ImageView registerCaptalClearIv, @NonNull EditText registerCaptalEt,
      @NonNull LinearLayout shiyeLl, @NonNull RelativeLayout startTimeRl,
      @NonNull TextView startTimeTv, @NonNull ImageView yyCodeClearIv, @NonNull EditText yyCodeEdt,
      @NonNull RelativeLayout zhucezijinRl) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.businessLl = businessLl;
    this.certCodeClearIv = certCodeClearIv;
    this.certCodeEdt = certCodeEdt;
    this.certExptimeRl = certExptimeRl;
    this.certExptimeTv = certExptimeTv;
    this.certRegtimeRl = certRegtimeRl;
    this.certRegtimeTv = certRegtimeTv;
    this.certTypeRl = certTypeRl;
    this.certTypeTv = certTypeTv;
    this.endTimeRl = endTimeRl;
    this.endTimeTv = endTimeTv;
    this.idcardEndTimeRl = idcardEndTimeRl;
    this.idcardEndTimeTv = idcardEndTimeTv;
    this.idcardStartTimeRl = idcardStartTimeRl;
    this.idcardStartTimeTv = idcardStartTimeTv;
    this.idcardTv = idcardTv;
    this.legalIdcardClearIv = legalIdcardClearIv;
    this.legalIdcardEt = legalIdcardEt;
    this.legalNameClearIv = legalNameClearIv;
    this.legalNameEt = legalNameEt;
    this.leimuTv = leimuTv;
    this.nameTv = nameTv;
    this.nextBt = nextBt;
    this.registAddreRl = registAddreRl;
    this.registerAddressClearIv = registerAddressClearIv;
    this.registerAddressEt = registerAddressEt;
    this.registerCaptalClearIv = registerCaptalClearIv;
    this.registerCaptalEt = registerCaptalEt;
    this.shiyeLl = shiyeLl;
    this.startTimeRl = startTimeRl;
    this.startTimeTv = startTimeTv;
    this.yyCodeClearIv = yyCodeClearIv;
    this.yyCodeEdt = yyCodeEdt;
    this.zhucezijinRl = zhucezijinRl;
  }

  /**
   * The return type is narrowed to LinearLayout, which the covariant override of
   * ViewBinding.getRoot allows, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchentquaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchentquaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView is called separately so that root is the inflated layout
    // itself. inflate with attach true would return the parent instead, and bind would then search
    // from the wrong view.
    View root = inflater.inflate(R.layout.activity_merchentqua, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and it needs a non-null parent because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchentquaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups run in the layout's id order, and only the first missing view is reported. No
    // lookup after it runs.
    missingId: {
      id = R.id.address_tv;
      // The generic result of findViewById is cast on assignment. A view whose type in the layout
      // differs from its field type throws ClassCastException instead of breaking to the error
      // message.
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.business_ll;
      LinearLayout businessLl = rootView.findViewById(id);
      if (businessLl == null) {
        break missingId;
      }

      id = R.id.cert_code_clear_iv;
      ImageView certCodeClearIv = rootView.findViewById(id);
      if (certCodeClearIv == null) {
        break missingId;
      }

      // Example: if the layout lacks cert_code_edt, the first three lookups succeed and id holds
      // R.id.cert_code_edt when the break happens. The message then ends with that id's resource
      // name.
      id = R.id.cert_code_edt;
      EditText certCodeEdt = rootView.findViewById(id);
      if (certCodeEdt == null) {
        break missingId;
      }

      id = R.id.cert_exptime_rl;
      RelativeLayout certExptimeRl = rootView.findViewById(id);
      if (certExptimeRl == null) {
        break missingId;
      }

      id = R.id.cert_exptime_tv;
      TextView certExptimeTv = rootView.findViewById(id);
      if (certExptimeTv == null) {
        break missingId;
      }

      id = R.id.cert_regtime_rl;
      RelativeLayout certRegtimeRl = rootView.findViewById(id);
      if (certRegtimeRl == null) {
        break missingId;
      }

      id = R.id.cert_regtime_tv;
      TextView certRegtimeTv = rootView.findViewById(id);
      if (certRegtimeTv == null) {
        break missingId;
      }

      id = R.id.cert_type_rl;
      RelativeLayout certTypeRl = rootView.findViewById(id);
      if (certTypeRl == null) {
        break missingId;
      }

      id = R.id.cert_type_tv;
      TextView certTypeTv = rootView.findViewById(id);
      if (certTypeTv == null) {
        break missingId;
      }

      id = R.id.end_time_rl;
      RelativeLayout endTimeRl = rootView.findViewById(id);
      if (endTimeRl == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.idcard_end_time_rl;
      RelativeLayout idcardEndTimeRl = rootView.findViewById(id);
      if (idcardEndTimeRl == null) {
        break missingId;
      }

      id = R.id.idcard_end_time_tv;
      TextView idcardEndTimeTv = rootView.findViewById(id);
      if (idcardEndTimeTv == null) {
        break missingId;
      }

      id = R.id.idcard_start_time_rl;
      RelativeLayout idcardStartTimeRl = rootView.findViewById(id);
      if (idcardStartTimeRl == null) {
        break missingId;
      }

      id = R.id.idcard_start_time_tv;
      TextView idcardStartTimeTv = rootView.findViewById(id);
      if (idcardStartTimeTv == null) {
        break missingId;
      }

      id = R.id.idcard_tv;
      TextView idcardTv = rootView.findViewById(id);
      if (idcardTv == null) {
        break missingId;
      }

      id = R.id.legal_idcard_clear_iv;
      ImageView legalIdcardClearIv = rootView.findViewById(id);
      if (legalIdcardClearIv == null) {
        break missingId;
      }

      id = R.id.legal_idcard_et;
      EditText legalIdcardEt = rootView.findViewById(id);
      if (legalIdcardEt == null) {
        break missingId;
      }

      id = R.id.legal_name_clear_iv;
      ImageView legalNameClearIv = rootView.findViewById(id);
      if (legalNameClearIv == null) {
        break missingId;
      }

      id = R.id.legal_name_et;
      EditText legalNameEt = rootView.findViewById(id);
      if (legalNameEt == null) {
        break missingId;
      }

      id = R.id.leimu_tv;
      TextView leimuTv = rootView.findViewById(id);
      if (leimuTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.next_bt;
      Button nextBt = rootView.findViewById(id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.regist_addre_rl;
      RelativeLayout registAddreRl = rootView.findViewById(id);
      if (registAddreRl == null) {
        break missingId;
      }

      id = R.id.register_address_clear_iv;
      ImageView registerAddressClearIv = rootView.findViewById(id);
      if (registerAddressClearIv == null) {
        break missingId;
      }

      id = R.id.register_address_et;
      EditText registerAddressEt = rootView.findViewById(id);
      if (registerAddressEt == null) {
        break missingId;
      }

      id = R.id.register_captal_clear_iv;
      ImageView registerCaptalClearIv = rootView.findViewById(id);
      if (registerCaptalClearIv == null) {
        break missingId;
      }

      id = R.id.register_captal_et;
      EditText registerCaptalEt = rootView.findViewById(id);
      if (registerCaptalEt == null) {
        break missingId;
      }

      id = R.id.shiye_ll;
      LinearLayout shiyeLl = rootView.findViewById(id);
      if (shiyeLl == null) {
        break missingId;
      }

      id = R.id.start_time_rl;
      RelativeLayout startTimeRl = rootView.findViewById(id);
      if (startTimeRl == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.yy_code_clear_iv;
      ImageView yyCodeClearIv = rootView.findViewById(id);
      if (yyCodeClearIv == null) {
        break missingId;
      }

      id = R.id.yy_code_edt;
      EditText yyCodeEdt = rootView.findViewById(id);
      if (yyCodeEdt == null) {
        break missingId;
      }

      id = R.id.zhucezijin_rl;
      RelativeLayout zhucezijinRl = rootView.findViewById(id);
      if (zhucezijinRl == null) {
        break missingId;
      }

      // The root cast does not check the layout, so a root that is not a LinearLayout throws
      // ClassCastException only after all 35 lookups have passed.
      return new ActivityMerchentquaBinding((LinearLayout) rootView, addressTv, businessLl,
          certCodeClearIv, certCodeEdt, certExptimeRl, certExptimeTv, certRegtimeRl, certRegtimeTv,
          certTypeRl, certTypeTv, endTimeRl, endTimeTv, idcardEndTimeRl,
          idcardEndTimeTv, idcardStartTimeRl, idcardStartTimeTv, idcardTv, legalIdcardClearIv,
          legalIdcardEt, legalNameClearIv, legalNameEt, leimuTv, nameTv, nextBt, registAddreRl,
          registerAddressClearIv, registerAddressEt, registerCaptalClearIv, registerCaptalEt,
          shiyeLl, startTimeRl, startTimeTv, yyCodeClearIv, yyCodeEdt, zhucezijinRl);
    }
    // getResourceName turns the int id into package:type/entry text so the message names the view.
    // For an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller can get a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
