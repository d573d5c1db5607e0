/*
 * Binds the fragment_collection layout: a LinearLayout root with 31 required children. Among them
 * are an EditText, a MyMarqueenTextView, fourteen edtext_* views and several LinearLayout and
 * ImageView containers. The inflate overloads produce the view tree and delegate to bind. bind
 * fetches every child by id in alphabetical id order and stops at the first absent one with a
 * NullPointerException naming it. An instance therefore exists only when all 31 views were found,
 * and its final fields never change afterwards.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.weight.MyMarqueenTextView;
import com.minotec.buybalpay.xiaoer.R;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which overrides the ViewBinding method with the
   * narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText among the bound views. bind looks it up first, so a layout lacking it
   * reports amt_edit even if other ids are absent too.
   */
  @NonNull
  public final EditText amtEdit;

  /**
   * Bound to the id bitmap_code_, trailing underscore included. Renaming that id in the layout
   * without changing the lookup makes bind fail with that name.
   */
  @NonNull
  public final ImageView bitmapCode;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final ImageView codeLogo;

  /**
   * Unlike the thirteen other edtext_* fields, which are TextViews, this one is a LinearLayout.
   * The layout must keep that type under edtext_confirm, or bind fails with a ClassCastException
   * instead of the missing-id message.
   */
  @NonNull
  public final LinearLayout edtextConfirm;

  @NonNull
  public final TextView edtextDelete;

  @NonNull
  public final TextView edtextDoublezero;

  @NonNull
  public final TextView edtextEight;

  @NonNull
  public final TextView edtextFive;

  @NonNull
  public final TextView edtextFour;

  @NonNull
  public final TextView edtextNine;

  @NonNull
  public final TextView edtextOn;

  @NonNull
  public final TextView edtextPoint;

  @NonNull
  public final TextView edtextSeven;

  @NonNull
  public final TextView edtextSix;

  @NonNull
  public final TextView edtextThree;

  @NonNull
  public final TextView edtextTwo;

  @NonNull
  public final TextView edtextZero;

  @NonNull
  public final ImageView keyClose;

  @NonNull
  public final LinearLayout keybordLl;

  @NonNull
  public final TextView payTitle;

  /**
   * Typed as MyMarqueenTextView, so the view under pop_accouttime_tv must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MyMarqueenTextView popAccouttimeTv;

  @NonNull
  public final TextView popCardlimit;

  @NonNull
  public final LinearLayout selectAlipayLl;

  @NonNull
  public final LinearLayout selectGumaLl;

  @NonNull
  public final ImageView selectJiantouIv;

  @NonNull
  public final LinearLayout selectUnionLl;

  @NonNull
  public final LinearLayout selectWxLl;

  @NonNull
  public final LinearLayout t0PayLl;

  @NonNull
  public final LinearLayout t1PayLl;

  @NonNull
  public final ImageView typeImg;

  /**
   * Private and called only from bind after every lookup succeeded. Argument order follows bind's
   * alphabetical id order, so a new view must be inserted at the same place in this parameter
   * list, in the field assignments and in the call in bind.
   */
  private FragmentCollectionBinding(@NonNull LinearLayout rootView, @NonNull EditText amtEdit,
      @NonNull ImageView bitmapCode, @NonNull LinearLayout codeLl, @NonNull ImageView codeLogo,
      @NonNull LinearLayout edtextConfirm, @NonNull TextView edtextDelete,
      @NonNull TextView edtextDoublezero, @NonNull TextView edtextEight, @NonNull TextView edtextFive,
      @NonNull TextView edtextFour, @NonNull TextView edtextNine, @NonNull TextView edtextOn,
      @NonNull TextView edtextPoint, @NonNull TextView edtextSeven, @NonNull TextView edtextSix,
      @NonNull TextView edtextThree, @NonNull TextView edtextTwo, @NonNull TextView edtextZero,
      @NonNull ImageView keyClose, @NonNull LinearLayout keybordLl, @NonNull TextView payTitle,
      @NonNull MyMarqueenTextView popAccouttimeTv, @NonNull TextView popCardlimit,
      @NonNull LinearLayout selectAlipayLl, @NonNull LinearLayout selectGumaLl,
      @NonNull ImageView selectJiantouIv, @NonNull LinearLayout selectUnionLl,
      @NonNull LinearLayout selectWxLl, @NonNull LinearLayout t0PayLl,
      @NonNull LinearLayout t1PayLl, @NonNull ImageView typeImg) {
    this.rootView = rootView;
    this.amtEdit = amtEdit;
    this.bitmapCode = bitmapCode;
    this.codeLl = codeLl;
    this.codeLogo = codeLogo;
    this.edtextConfirm = edtextConfirm;
    this.edtextDelete = edtextDelete;
    this.edtextDoublezero = edtextDoublezero;
    this.edtextEight = edtextEight;
    this.edtextFive = edtextFive;
    this.edtextFour = edtextFour;
    this.edtextNine = edtextNine;
    this.edtextOn = edtextOn;
    this.edtextPoint = edtextPoint;
    this.edtextSeven = edtextSeven;
    this.edtextSix = edtextSix;
    this.edtextThree = edtextThree;
    this.edtextTwo = edtextTwo;
    this.edtextZero = edtextZero;
    this.keyClose = keyClose;
    this.keybordLl = keybordLl;
    this.payTitle = payTitle;
    this.popAccouttimeTv = popAccouttimeTv;
    this.popCardlimit = popCardlimit;
    this.selectAlipayLl = selectAlipayLl;
    this.selectGumaLl = selectGumaLl;
    this.selectJiantouIv = selectJiantouIv;
    this.selectUnionLl = selectUnionLl;
    this.selectWxLl = selectWxLl;
    this.t0PayLl = t0PayLl;
    this.t1PayLl = t1PayLl;
    this.typeImg = typeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for layout parameters, with attachToRoot false. The explicit
   * addView then attaches the root when asked, so attachToParent true needs a non-null parent, and
   * the same root is then handed to bind.
   */
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup for the message below.
    int id;
    missingId: {
      id = R.id.amt_edit;
      // findViewById is generic, so each assignment casts to the declared type. A view of the
      // wrong class under an id throws ClassCastException here rather than taking the break.
      EditText amtEdit = rootView.findViewById(id);
      if (amtEdit == null) {
        break missingId;
      }

      id = R.id.bitmap_code_;
      ImageView bitmapCode = rootView.findViewById(id);
      if (bitmapCode == null) {
        break missingId;
      }

      id = R.id.code_ll;
      LinearLayout codeLl = rootView.findViewById(id);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.code_logo;
      ImageView codeLogo = rootView.findViewById(id);
      if (codeLogo == null) {
        break missingId;
      }

      id = R.id.edtext_confirm;
      LinearLayout edtextConfirm = rootView.findViewById(id);
      if (edtextConfirm == null) {
        break missingId;
      }

      id = R.id.edtext_delete;
      TextView edtextDelete = rootView.findViewById(id);
      if (edtextDelete == null) {
        break missingId;
      }

      id = R.id.edtext_doublezero;
      TextView edtextDoublezero = rootView.findViewById(id);
      if (edtextDoublezero == null) {
        break missingId;
      }

      // Lookups follow id spelling, not digit value: eight, five, four and nine come before seven,
      // six, three, two and zero. So with edtext_two and edtext_eight both absent, the message
      // names edtext_eight.
      id = R.id.edtext_eight;
      TextView edtextEight = rootView.findViewById(id);
      if (edtextEight == null) {
        break missingId;
      }

      id = R.id.edtext_five;
      TextView edtextFive = rootView.findViewById(id);
      if (edtextFive == null) {
        break missingId;
      }

      id = R.id.edtext_four;
      TextView edtextFour = rootView.findViewById(id);
      if (edtextFour == null) {
        break missingId;
      }

      id = R.id.edtext_nine;
      TextView edtextNine = rootView.findViewById(id);
      if (edtextNine == null) {
        break missingId;
      }

      id = R.id.edtext_on;
      TextView edtextOn = rootView.findViewById(id);
      if (edtextOn == null) {
        break missingId;
      }

      id = R.id.edtext_point;
      TextView edtextPoint = rootView.findViewById(id);
      if (edtextPoint == null) {
        break missingId;
      }

      id = R.id.edtext_seven;
      TextView edtextSeven = rootView.findViewById(id);
      if (edtextSeven == null) {
        break missingId;
      }

      id = R.id.edtext_six;
      TextView edtextSix = rootView.findViewById(id);
      if (edtextSix == null) {
        break missingId;
      }

      id = R.id.edtext_three;
      TextView edtextThree = rootView.findViewById(id);
      if (edtextThree == null) {
        break missingId;
      }

      id = R.id.edtext_two;
      TextView edtextTwo = rootView.findViewById(id);
      if (edtextTwo == null) {
        break missingId;
      }

      id = R.id.edtext_zero;
      TextView edtextZero = rootView.findViewById(id);
      if (edtextZero == null) {
        break missingId;
      }

      id = R.id.key_close;
      ImageView keyClose = rootView.findViewById(id);
      if (keyClose == null) {
        break missingId;
      }

      id = R.id.keybord_ll;
      LinearLayout keybordLl = rootView.findViewById(id);
      if (keybordLl == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pop_accouttime_tv;
      MyMarqueenTextView popAccouttimeTv = rootView.findViewById(id);
      if (popAccouttimeTv == null) {
        break missingId;
      }

      id = R.id.pop_cardlimit;
      TextView popCardlimit = rootView.findViewById(id);
      if (popCardlimit == null) {
        break missingId;
      }

      id = R.id.select_alipay_ll;
      LinearLayout selectAlipayLl = rootView.findViewById(id);
      if (selectAlipayLl == null) {
        break missingId;
      }

      id = R.id.select_guma_ll;
      LinearLayout selectGumaLl = rootView.findViewById(id);
      if (selectGumaLl == null) {
        break missingId;
      }

      id = R.id.select_jiantou_iv;
      ImageView selectJiantouIv = rootView.findViewById(id);
      if (selectJiantouIv == null) {
        break missingId;
      }

      id = R.id.select_union_ll;
      LinearLayout selectUnionLl = rootView.findViewById(id);
      if (selectUnionLl == null) {
        break missingId;
      }

      id = R.id.select_wx_ll;
      LinearLayout selectWxLl = rootView.findViewById(id);
      if (selectWxLl == null) {
        break missingId;
      }

      id = R.id.t0_pay_ll;
      LinearLayout t0PayLl = rootView.findViewById(id);
      if (t0PayLl == null) {
        break missingId;
      }

      id = R.id.t1_pay_ll;
      LinearLayout t1PayLl = rootView.findViewById(id);
      if (t1PayLl == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      // Reached only after all 31 lookups returned non-null. The cast of rootView is the last
      // check, so a non-LinearLayout root still costs the full set of searches before failing.
      return new FragmentCollectionBinding((LinearLayout) rootView, amtEdit, bitmapCode, codeLl,
          codeLogo, edtextConfirm, edtextDelete, edtextDoublezero, edtextEight, edtextFive,
          edtextFour, edtextNine, edtextOn, edtextPoint, edtextSeven, edtextSix, edtextThree,
          edtextTwo, edtextZero, keyClose, keybordLl, payTitle, popAccouttimeTv, popCardlimit,
          selectAlipayLl, selectGumaLl, selectJiantouIv, selectUnionLl, selectWxLl, t0PayLl,
          t1PayLl, typeImg);
    }
    // getResourceName gives the full package:id/name string. A layout lacking only type_img, the
    // last lookup, yields a message ending in id/type_img after the other 30 views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
