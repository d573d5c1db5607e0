/*
 * Holds direct references to the views of the ac_recog layout, so callers reach each one without
 * their own lookups. Either inflate overload builds the view tree from R.layout.ac_recog and hands
 * its root to bind. bind finds the twenty-eight child views by ID in a fixed order and passes
 * them, with the root, to the private constructor. bind can also take a tree inflated elsewhere,
 * as long as its root is a RelativeLayout and every listed ID is present. All fields are final and
 * set once, so a binding describes one view tree for its whole life; if any view is missing, no
 * binding is made and a NullPointerException names the first absent ID.
 */
package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.xiaoer.R;

/**
 * Implements ViewBinding, whose getRoot is met here by the RelativeLayout root, so code that knows
 * only the ViewBinding interface can still reach the top view.
 */
public final class AcRecogBinding implements ViewBinding {
    /**
     * The view handed to bind itself, not a child found by ID; it is private and reached only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Shares its name with its type: in this class a bare RadioGroup in an expression resolves to
     * this field, while in a declaration it still names android.widget.RadioGroup.
     */
    @NonNull
    public final RadioGroup RadioGroup;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgTrim;

    @NonNull
    public final LinearLayout layoutBack;

    @NonNull
    public final TableLayout layoutBackTable1;

    @NonNull
    public final RelativeLayout layoutFront;

    @NonNull
    public final TableLayout layoutFrontTable1;

    @NonNull
    public final RelativeLayout layoutImage;

    /**
     * Both RadioButtons are found from the root like every other view, so bind checks only that
     * they exist somewhere in the tree, not that they sit inside RadioGroup.
     */
    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final TextView rotationTitleId;

    /**
     * The address, birthday, ID, name, national and sex fields are typed as EditText, while the
     * other tv_label text views are TextView; the layout must keep those classes or bind fails.
     */
    @NonNull
    public final EditText tvLabelAddress;

    @NonNull
    public final EditText tvLabelBirthday;

    @NonNull
    public final TextView tvLabelColorImage;

    @NonNull
    public final TextView tvLabelColorImageBack;

    @NonNull
    public final TextView tvLabelComplete;

    @NonNull
    public final TextView tvLabelCompleteBack;

    @NonNull
    public final EditText tvLabelId;

    /**
     * Despite the tv prefix it shares with the text fields, this one is an ImageView; changing its
     * class in the layout means changing the type here, in the constructor and in bind.
     */
    @NonNull
    public final ImageView tvLabelImgId;

    @NonNull
    public final TextView tvLabelIssueauthority;

    @NonNull
    public final EditText tvLabelName;

    @NonNull
    public final EditText tvLabelNational;

    @NonNull
    public final EditText tvLabelSex;

    @NonNull
    public final TextView tvLabelValidity;

    @NonNull
    public final TextView useTimeId;

    @NonNull
    public final TextView useTimeIdBack;

    /**
     * This is the androidx ViewPager, so the layout element for viewpager must be that class or a
     * subclass of it.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor just stores each one in its field.
     */
    private AcRecogBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RadioGroup RadioGroup,
            @NonNull Button btnOk,
            @NonNull ImageView imgAvatar,
            @NonNull ImageView imgTrim,
            @NonNull LinearLayout layoutBack,
            @NonNull TableLayout layoutBackTable1,
            @NonNull RelativeLayout layoutFront,
            @NonNull TableLayout layoutFrontTable1,
            @NonNull RelativeLayout layoutImage,
            @NonNull RadioButton radio1,
            @NonNull RadioButton radio2,
            @NonNull TextView rotationTitleId,
            @NonNull EditText tvLabelAddress,
            @NonNull EditText tvLabelBirthday,
            @NonNull TextView tvLabelColorImage,
            @NonNull TextView tvLabelColorImageBack,
            @NonNull TextView tvLabelComplete,
            @NonNull TextView tvLabelCompleteBack,
            @NonNull EditText tvLabelId,
            @NonNull ImageView tvLabelImgId,
            @NonNull TextView tvLabelIssueauthority,
            @NonNull EditText tvLabelName,
            @NonNull EditText tvLabelNational,
            @NonNull EditText tvLabelSex,
            @NonNull TextView tvLabelValidity,
            @NonNull TextView useTimeId,
            @NonNull TextView useTimeIdBack,
            @NonNull ViewPager viewpager) {
        this.rootLayout = rootLayout;
        this.RadioGroup = RadioGroup;
        this.btnOk = btnOk;
        this.imgAvatar = imgAvatar;
        this.imgTrim = imgTrim;
        this.layoutBack = layoutBack;
        this.layoutBackTable1 = layoutBackTable1;
        this.layoutFront = layoutFront;
        this.layoutFrontTable1 = layoutFrontTable1;
        this.layoutImage = layoutImage;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.rotationTitleId = rotationTitleId;
        this.tvLabelAddress = tvLabelAddress;
        this.tvLabelBirthday = tvLabelBirthday;
        this.tvLabelColorImage = tvLabelColorImage;
        this.tvLabelColorImageBack = tvLabelColorImageBack;
        this.tvLabelComplete = tvLabelComplete;
        this.tvLabelCompleteBack = tvLabelCompleteBack;
        this.tvLabelId = tvLabelId;
        this.tvLabelImgId = tvLabelImgId;
        this.tvLabelIssueauthority = tvLabelIssueauthority;
        this.tvLabelName = tvLabelName;
        this.tvLabelNational = tvLabelNational;
        this.tvLabelSex = tvLabelSex;
        this.tvLabelValidity = tvLabelValidity;
        this.useTimeId = useTimeId;
        this.useTimeIdBack = useTimeIdBack;
        this.viewpager = viewpager;
    }

    /**
     * Returns the outermost view, the one a caller shows or adds to a container; its type is
     * RelativeLayout because bind casts the root to that type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so the root's own
     * layout size attributes are not applied until it is added to a container.
     */
    @NonNull
    public static AcRecogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true and a null parent, the
     * addView call below throws.
     */
    @NonNull
    public static AcRecogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater make LayoutParams for the root that suit
        // parent, without attaching it yet.
        View root = inflater.inflate(R.layout.ac_recog, parent, false);
        // Attaching here instead of through the inflater keeps root as the inflated view: with
        // attach set to true the inflater returns parent, and bind would then search from, and
        // cast, the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants and returns the first match, so if an
     * ID appears twice only one of those views is bound. Each result is cast to the type of its
     * local, so an element of another view class fails with ClassCastException rather than the
     * missing-view message.
     */
    @NonNull
    public static AcRecogBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view, so the error names the first one missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below; reaching the
        // return means all twenty-eight child views were found.
        missingId: {
            id = R.id.RadioGroup;
            RadioGroup RadioGroup = rootView.findViewById(id);
            if (RadioGroup == null) {
                break missingId;
            }
            // Example: if btn_ok is absent, the RadioGroup lookup has already passed, id now holds
            // R.id.btn_ok, and the break leaves that value for the message.
            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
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
            id = R.id.layout_back;
            LinearLayout layoutBack = rootView.findViewById(id);
            if (layoutBack == null) {
                break missingId;
            }
            id = R.id.layout_back_table1;
            TableLayout layoutBackTable1 = rootView.findViewById(id);
            if (layoutBackTable1 == null) {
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
            id = R.id.tv_label_address;
            EditText tvLabelAddress = rootView.findViewById(id);
            if (tvLabelAddress == null) {
                break missingId;
            }
            id = R.id.tv_label_birthday;
            EditText tvLabelBirthday = rootView.findViewById(id);
            if (tvLabelBirthday == null) {
                break missingId;
            }
            id = R.id.tv_label_color_image;
            TextView tvLabelColorImage = rootView.findViewById(id);
            if (tvLabelColorImage == null) {
                break missingId;
            }
            id = R.id.tv_label_color_image_back;
            TextView tvLabelColorImageBack = rootView.findViewById(id);
            if (tvLabelColorImageBack == null) {
                break missingId;
            }
            id = R.id.tv_label_complete;
            TextView tvLabelComplete = rootView.findViewById(id);
            if (tvLabelComplete == null) {
                break missingId;
            }
            id = R.id.tv_label_complete_back;
            TextView tvLabelCompleteBack = rootView.findViewById(id);
            if (tvLabelCompleteBack == null) {
                break missingId;
            }
            id = R.id.tv_label_id;
            EditText tvLabelId = rootView.findViewById(id);
            if (tvLabelId == null) {
                break missingId;
            }
            id = R.id.tv_label_img_id;
            ImageView tvLabelImgId = rootView.findViewById(id);
            if (tvLabelImgId == null) {
                break missingId;
            }
            id = R.id.tv_label_issueauthority;
            TextView tvLabelIssueauthority = rootView.findViewById(id);
            if (tvLabelIssueauthority == null) {
                break missingId;
            }
            id = R.id.tv_label_name;
            EditText tvLabelName = rootView.findViewById(id);
            if (tvLabelName == null) {
                break missingId;
            }
            id = R.id.tv_label_national;
            EditText tvLabelNational = rootView.findViewById(id);
            if (tvLabelNational == null) {
                break missingId;
            }
            id = R.id.tv_label_sex;
            EditText tvLabelSex = rootView.findViewById(id);
            if (tvLabelSex == null) {
                break missingId;
            }
            id = R.id.tv_label_validity;
            TextView tvLabelValidity = rootView.findViewById(id);
            if (tvLabelValidity == null) {
                break missingId;
            }
            id = R.id.use_time_id;
            TextView useTimeId = rootView.findViewById(id);
            if (useTimeId == null) {
                break missingId;
            }
            id = R.id.use_time_id_back;
            TextView useTimeIdBack = rootView.findViewById(id);
            if (useTimeIdBack == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }
            // The cast needs the layout's root element to be a RelativeLayout; any other root
            // class throws ClassCastException here, even after every child was found.
            return new AcRecogBinding((RelativeLayout) rootView, RadioGroup, btnOk, imgAvatar, imgTrim,
                    layoutBack, layoutBackTable1, layoutFront, layoutFrontTable1, layoutImage, radio1,
                    radio2, rotationTitleId, tvLabelAddress, tvLabelBirthday, tvLabelColorImage,
                    tvLabelColorImageBack, tvLabelComplete, tvLabelCompleteBack, tvLabelId,
                    tvLabelImgId, tvLabelIssueauthority, tvLabelName, tvLabelNational, tvLabelSex,
                    tvLabelValidity, useTimeId, useTimeIdBack, viewpager);
        }
        // getResourceName turns the numeric ID into its full name of the form package:id/entry,
        // for example ending in id/btn_ok, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is ever returned with a null view, which is what lets every field carry
        // @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
