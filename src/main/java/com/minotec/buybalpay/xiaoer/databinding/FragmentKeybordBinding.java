/*
 * Binds the fragment_keybord layout: an amount field, a keypad of text keys with a layout-based
 * confirm key, a title and an image. bind looks up each of the eighteen views once and keeps it in
 * a final public field, so handlers can be attached directly. inflate and bind share one path:
 * inflate creates the tree from the layout, and bind checks every view and passes them to the
 * private constructor. If a layout edit drops any of these ids, bind throws.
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

import com.minotec.buybalpay.xiaoer.R;

public final class FragmentKeybordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amtEdit;

  /**
   * The confirm key is held as a LinearLayout, not a TextView like the other edtext keys, so
   * TextView calls such as setText do not apply to it.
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
  public final LinearLayout keybordLl;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ImageView typeImg;

  /**
   * Arguments are positional and most share the TextView type. Swapping two of them in bind would
   * still compile but would wire keys to the wrong fields, so the order here must match bind's
   * call.
   */
  private FragmentKeybordBinding(@NonNull LinearLayout rootView, @NonNull EditText amtEdit,
      @NonNull LinearLayout edtextConfirm, @NonNull TextView edtextDelete,
      @NonNull TextView edtextDoublezero, @NonNull TextView edtextEight,
      @NonNull TextView edtextFive, @NonNull TextView edtextFour, @NonNull TextView edtextNine,
      @NonNull TextView edtextOn, @NonNull TextView edtextPoint, @NonNull TextView edtextSeven,
      @NonNull TextView edtextSix, @NonNull TextView edtextThree, @NonNull TextView edtextTwo,
      @NonNull TextView edtextZero, @NonNull LinearLayout keybordLl, @NonNull TextView payTitle,
      @NonNull ImageView typeImg) {
    this.rootView = rootView;
    this.amtEdit = amtEdit;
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
    this.keybordLl = keybordLl;
    this.payTitle = payTitle;
    this.typeImg = typeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeybordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeybordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_keybord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeybordBinding bind(@NonNull View rootView) {
    // Look up each view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Views are checked in alphabetical order of their id names, not in keypad order. When
      // several are missing, only the first in this order is reported, for example amt_edit ahead
      // of edtext_confirm.
      id = R.id.amt_edit;
      EditText amtEdit = rootView.findViewById(id);
      if (amtEdit == null) {
        break missingId;
      }

      id = R.id.edtext_confirm;
      // findViewById is generic, so the result is cast to LinearLayout at assignment. A view with
      // this id but a different type fails with ClassCastException instead of the missing-view
      // error.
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

      id = R.id.type_img;
      ImageView typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. The root cast requires the
      // layout's outer element to be a LinearLayout.
      return new FragmentKeybordBinding((LinearLayout) rootView, amtEdit, edtextConfirm,
          edtextDelete, edtextDoublezero, edtextEight, edtextFive, edtextFour, edtextNine, edtextOn,
          edtextPoint, edtextSeven, edtextSix, edtextThree, edtextTwo, edtextZero, keybordLl,
          payTitle, typeImg);
    }
    // Worked case: if edtext_point is absent, the nine lookups before it succeed and id holds
    // R.id.edtext_point, so the message ends with the resource name id/edtext_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
