/*
 * Binds the ac_recog2 layout to typed references: a root RelativeLayout plus 25 child views held
 * in final fields. Callers either inflate the layout, which then goes through bind, or call bind
 * on a view they already have. bind looks up each required id in a fixed order and builds the
 * instance through the private constructor only when every lookup succeeds. If any view is absent
 * it throws a NullPointerException naming the first missing id, so a returned binding never holds
 * a null view.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.xiaoer.R;

/**
 * Instances come only from bind, so every public field is set once and refers to a view inside
 * rootView's tree.
 */
public final class AcRecog2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its type; Java tells them apart by context, which is why the
   * local in bind can be declared as RadioGroup RadioGroup.
   */
  @NonNull
  public final RadioGroup RadioGroup;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView iconCreditCardType;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgTrim;

  @NonNull
  public final EditText labelCardId;

  @NonNull
  public final EditText labelCardType;

  @NonNull
  public final TextView labelCreditCardType;

  @NonNull
  public final EditText labelHolderName;

  @NonNull
  public final TableRow labelHolderNameRow;

  @NonNull
  public final EditText labelInstitution;

  @NonNull
  public final EditText labelValidThru;

  @NonNull
  public final RelativeLayout layoutFront;

  @NonNull
  public final TableLayout layoutFrontTable1;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final TextView rotationTitleId;

  @NonNull
  public final TableRow tableRowBankName;

  @NonNull
  public final TableRow tableRowCcType;

  @NonNull
  public final TableRow tableRowValidThru;

  @NonNull
  public final ImageView tvLabelImgId;

  @NonNull
  public final TextView useTimeId;

  @NonNull
  public final TableRow useTimeRowId;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so the null checks in bind cannot be bypassed; it only stores the references it is
   * given.
   */
  private AcRecog2Binding(@NonNull RelativeLayout rootView, @NonNull RadioGroup RadioGroup,
      @NonNull Button btnOk, @NonNull ImageView iconCreditCardType, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgTrim, @NonNull EditText labelCardId, @NonNull EditText labelCardType,
      @NonNull TextView labelCreditCardType, @NonNull EditText labelHolderName,
      @NonNull TableRow labelHolderNameRow, @NonNull EditText labelInstitution,
      @NonNull EditText labelValidThru, @NonNull RelativeLayout layoutFront,
      @NonNull TableLayout layoutFrontTable1, @NonNull RelativeLayout layoutImage,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull TextView rotationTitleId, @NonNull TableRow tableRowBankName,
      @NonNull TableRow tableRowCcType, @NonNull TableRow tableRowValidThru,
      @NonNull ImageView tvLabelImgId, @NonNull TextView useTimeId,
      @NonNull TableRow useTimeRowId, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.RadioGroup = RadioGroup;
    this.btnOk = btnOk;
    this.iconCreditCardType = iconCreditCardType;
    this.imgAvatar = imgAvatar;
    this.imgTrim = imgTrim;
    this.labelCardId = labelCardId;
    this.labelCardType = labelCardType;
    this.labelCreditCardType = labelCreditCardType;
    this.labelHolderName = labelHolderName;
    this.labelHolderNameRow = labelHolderNameRow;
    this.labelInstitution = labelInstitution;
    this.labelValidThru = labelValidThru;
    this.layoutFront = layoutFront;
    this.layoutFrontTable1 = layoutFrontTable1;
    this.layoutImage = layoutImage;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.rotationTitleId = rotationTitleId;
    this.tableRowBankName = tableRowBankName;
    this.tableRowCcType = tableRowCcType;
    this.tableRowValidThru = tableRowValidThru;
    this.tvLabelImgId = tvLabelImgId;
    this.useTimeId = useTimeId;
    this.useTimeRowId = useTimeRowId;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRecog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRecog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; with attach set, the inflater would return the parent rather
    // than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.ac_recog2, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes bind throw, so a layout edit that drops one of
    // these views fails at this point.
    return bind(root);
  }

  @NonNull
  public static AcRecog2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code after the block.
    missingId: {
      // Each step writes id before looking it up, so after a break id holds the resource that was
      // not found.
      id = R.id.RadioGroup;
      // findViewById searches rootView and its descendants, so the view may sit at any depth in
      // the tree.
      RadioGroup RadioGroup = rootView.findViewById(id);
      if (RadioGroup == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.icon_credit_card_type;
      ImageView iconCreditCardType = rootView.findViewById(id);
      if (iconCreditCardType == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_trim;
      ImageView imgTrim = rootView.findViewById(id);
      if (imgTrim == null) {
        break missingId;
      }

      id = R.id.label_card_id;
      EditText labelCardId = rootView.findViewById(id);
      if (labelCardId == null) {
        break missingId;
      }

      id = R.id.label_card_type;
      EditText labelCardType = rootView.findViewById(id);
      if (labelCardType == null) {
        break missingId;
      }

      id = R.id.label_credit_card_type;
      TextView labelCreditCardType = rootView.findViewById(id);
      if (labelCreditCardType == null) {
        break missingId;
      }

      id = R.id.label_holder_name;
      EditText labelHolderName = rootView.findViewById(id);
      if (labelHolderName == null) {
        break missingId;
      }

      id = R.id.label_holder_name_row;
      TableRow labelHolderNameRow = rootView.findViewById(id);
      if (labelHolderNameRow == null) {
        break missingId;
      }

      id = R.id.label_institution;
      EditText labelInstitution = rootView.findViewById(id);
      if (labelInstitution == null) {
        break missingId;
      }

      id = R.id.label_valid_thru;
      EditText labelValidThru = rootView.findViewById(id);
      if (labelValidThru == null) {
        break missingId;
      }

      id = R.id.layout_front;
      RelativeLayout layoutFront = rootView.findViewById(id);
      if (layoutFront == null) {
        break missingId;
      }

      id = R.id.layout_front_table1;
      TableLayout layoutFrontTable1 = rootView.findViewById(id);
      if (layoutFrontTable1 == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // The two radio buttons are found independently of RadioGroup; the code does not require
      // them to be its children.
      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.rotation_title_id;
      TextView rotationTitleId = rootView.findViewById(id);
      if (rotationTitleId == null) {
        break missingId;
      }

      id = R.id.tableRow_bank_name;
      TableRow tableRowBankName = rootView.findViewById(id);
      if (tableRowBankName == null) {
        break missingId;
      }

      id = R.id.tableRow_cc_type;
      TableRow tableRowCcType = rootView.findViewById(id);
      if (tableRowCcType == null) {
        break missingId;
      }

      id = R.id.tableRow_valid_thru;
      TableRow tableRowValidThru = rootView.findViewById(id);
      if (tableRowValidThru == null) {
        break missingId;
      }

      id = R.id.tv_label_img_id;
      ImageView tvLabelImgId = rootView.findViewById(id);
      if (tvLabelImgId == null) {
        break missingId;
      }

      id = R.id.use_time_id;
      TextView useTimeId = rootView.findViewById(id);
      if (useTimeId == null) {
        break missingId;
      }

      id = R.id.use_time_row_id;
      TableRow useTimeRowId = rootView.findViewById(id);
      if (useTimeRowId == null) {
        break missingId;
      }

      // Ids are checked in this fixed order, so if several views are missing only the earliest one
      // is reported.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast without a check, so passing a view that is not a RelativeLayout throws
      // ClassCastException even when every child is found.
      return new AcRecog2Binding((RelativeLayout) rootView, RadioGroup, btnOk,
          iconCreditCardType, imgAvatar, imgTrim, labelCardId, labelCardType, labelCreditCardType,
          labelHolderName, labelHolderNameRow, labelInstitution, labelValidThru, layoutFront,
          layoutFrontTable1, layoutImage, radio1, radio2, rotationTitleId, tableRowBankName,
          tableRowCcType, tableRowValidThru, tvLabelImgId, useTimeId, useTimeRowId, viewpager);
    }
    // getResourceName gives the fully qualified name, for example
    // com.minotec.buybalpay.xiaoer:id/btn_ok when btn_ok is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example "Missing required view
    // with ID: com.minotec.buybalpay.xiaoer:id/btn_ok".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
