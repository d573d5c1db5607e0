/*
 * A modal dialog in which the user hand-draws one signature for a SignatureObj or a SealSignObj.
 * The constructor copies display attributes from that object and sizes the dialog through
 * adjustViewDip. showSignatureDialog then builds the view tree: an optional title, an optional
 * camera preview in the lower right, a SignatureView drawing surface and an OK/Clear/Cancel
 * toolbar. confirm writes the recorded strokes into the SignatureObj's Points through GenUtil,
 * notifies the listener, then dismisses the dialog and releases the view; cancel dismisses first
 * and then notifies. signatureView is non-null only between showing and dismissing, so any method
 * that reads it without a check must run while the dialog is open.
 */
package cn.org.bjca.anysign.android.api.core;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.org.bjca.anysign.android.api.Interface.OnConfirmListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.UI.Interface.ISingleInputApi;
import cn.org.bjca.anysign.android.api.core.UI.Interface.SignatureDialogApi;
import cn.org.bjca.anysign.android.api.core.UI.SignatureView;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.BaseCameraAgent;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Preview;

public class SignatureDialog implements ISingleInputApi, SignatureDialogApi {
    private ConfigManager configManager;
    private SignDialogAttribute dialogAttribute;
    /**
     * Pixel sizes from adjustViewDip; the drawing area is dialogWidth by dialogHeight minus
     * toolbarHeight.
     */
    private int dialogWidth;
    private int dialogHeight;
    private int toolbarHeight, buttonMargin;
    private Dialog dialog;
    private int animation; //show dismiss animation
    /**
     * buttonWidth and buttonHeight come from the constructor's width and height; the screen sizes
     * come from ConfigManager.
     */
    private int buttonWidth, buttonHeight, screenWidth, screenHeight;
    ProgressDialog progressDialog;
    /**
     * Target signature size in pixels, converted from single_width and single_height;
     * scaleSignature uses it as the frame.
     */
    private float signWidthPx, signHeightPx;

    SignatureView signatureView;
    Bitmap signatureBitmap;
    Context context;
    OnConfirmListener confirmListener;

    private Preview cameraPreview;
    BaseCameraAgent cameraAgent;
    String cameraInfo;
    Thread cameraThread;

    volatile boolean takingPicture = false, cameraRunning = true;
    /**
     * Reset to 1000 each time the dialog is shown with the camera on.
     */
    int previewDelay = 1000;

    /**
     * Set only when the constructor receives a SignatureObj. For a SealSignObj it stays null,
     * which turns off the camera and makes confirm skip writing track data.
     */
    SignatureObj signatureObj;

    @Override
    public void adjustViewDip() {
        int screenDpWidth = configManager.getScreenWidthPixals();
        int screenDpHeight = configManager.getScreenHeightPixals();
        screenWidth = screenDpWidth;
        screenHeight = screenDpHeight;

        int systemBarHeight = configManager.getSystemBarHeight();
        int dialogDpWidth = configManager.dipToPixel(dialogAttribute.single_dialog_width);
        int dialogDpHeight = configManager.dipToPixel(dialogAttribute.single_dialog_height);

        int realWidth = screenDpWidth > dialogDpWidth ? dialogDpWidth : screenDpWidth;
        int realHeight = (screenDpHeight - systemBarHeight) < dialogDpHeight ? (screenDpHeight - systemBarHeight) : dialogDpHeight;
        if (realHeight < configManager.getFitPxSize(100))
            realHeight = configManager.getFitPxSize(100);

        this.dialogWidth = realWidth;
        this.dialogHeight = realHeight;
        this.toolbarHeight = configManager.getFitPxSize(100);
        this.buttonMargin = configManager.getFitPxSize(50);

    }

    /**
     * Always starts from a new SignDialogAttribute. An object of any other type leaves every
     * attribute at its default, and signatureObj is not set.
     */
    private void copyAttributes(Object signatureObject) {
        dialogAttribute = new SignDialogAttribute();
        if (signatureObject instanceof SignatureObj) {
            dialogAttribute.antialias = ((SignatureObj) signatureObject).antialias;
            this.signatureObj = (SignatureObj) signatureObject;
            dialogAttribute.penColor = ((SignatureObj) signatureObject).penColor;
            dialogAttribute.single_dialog_height = ((SignatureObj) signatureObject).single_dialog_height;
            dialogAttribute.single_dialog_width = ((SignatureObj) signatureObject).single_dialog_width;
            dialogAttribute.single_height = ((SignatureObj) signatureObject).single_height;
            dialogAttribute.single_width = ((SignatureObj) signatureObject).single_width;
            dialogAttribute.title = ((SignatureObj) signatureObject).title;
            dialogAttribute.titleSpanFromOffset = ((SignatureObj) signatureObject).titleSpanFromOffset;
            dialogAttribute.titleSpanToOffset = ((SignatureObj) signatureObject).titleSpanToOffset;
        } else if (signatureObject instanceof SealSignObj) {
            dialogAttribute.antialias = ((SealSignObj) signatureObject).antialias;
            dialogAttribute.penColor = ((SealSignObj) signatureObject).penColor;
            dialogAttribute.single_dialog_height = ((SealSignObj) signatureObject).single_dialog_height;
            dialogAttribute.single_dialog_width = ((SealSignObj) signatureObject).single_dialog_width;
            dialogAttribute.single_height = ((SealSignObj) signatureObject).single_height;
            dialogAttribute.single_width = ((SealSignObj) signatureObject).single_width;
            dialogAttribute.title = ((SealSignObj) signatureObject).title;
            dialogAttribute.titleSpanFromOffset = ((SealSignObj) signatureObject).titleSpanFromOffset;
            dialogAttribute.titleSpanToOffset = ((SealSignObj) signatureObject).titleSpanToOffset;
        }
    }

    /**
     * True only when 0 <= from <= to < title length, with to inclusive: for a three-character
     * title, from 0 to 1 is accepted and to 3 is rejected. title must be non-null, which the only
     * caller checks first.
     */
    private boolean hasTitleSpan(SignDialogAttribute signDialogAttribute) {
        return signDialogAttribute.titleSpanFromOffset >= 0 &&
                signDialogAttribute.titleSpanFromOffset <= signDialogAttribute.titleSpanToOffset &&
                signDialogAttribute.titleSpanToOffset < signDialogAttribute.title.length();
    }

    @SuppressLint("NewApi")
    private void showDialog(final String imagePath) {
        final ConfigManager configManager = this.configManager;

        final SignDialogAttribute signDialogAttribute = this.dialogAttribute;

        final Context context = this.context;

        final int realWidth = this.dialogWidth;
        // The toolbar height is taken out of the dialog height; the rest is the board holding the
        // camera frame and the drawing surface.
        final int realHeight = this.dialogHeight - this.toolbarHeight;

        final FrameLayout absSignBoard = new FrameLayout(context);
        FrameLayout.LayoutParams absSignBoardParam = new FrameLayout.LayoutParams(realWidth, realHeight);
        absSignBoard.setLayoutParams(absSignBoardParam);

        final RelativeLayout relFrm = new RelativeLayout(context);
        FrameLayout.LayoutParams relParam = new FrameLayout.LayoutParams(realWidth, realHeight);
        relFrm.setLayoutParams(relParam);

        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearlayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearlayoutParam);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // The root is vertical: the sign board is on top and the toolbar below it, over the
        // configured background drawable.
        linearLayout.setBackgroundDrawable(configManager.getSingleBackground());

        if (null != signDialogAttribute.title) {
            TextView titleLabel = new TextView(context);
            titleLabel.setPadding(configManager.getFitPxSize(40), configManager.getFitPxSize(20), configManager.getFitPxSize(40), 0);
            titleLabel.setTextScaleX(1.1f);
            titleLabel.setLayoutParams(new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            titleLabel.setGravity(Gravity.CENTER);
            titleLabel.setTextColor(Color.parseColor("#7b515151"));

            SpannableString ss = new SpannableString(signDialogAttribute.title);
            if (this.hasTitleSpan(signDialogAttribute)) {
                // setSpan's end is exclusive, so to + 1 makes to inclusive: from 1 to 2 enlarges
                // characters 1 and 2 by 1.6x.
                ss.setSpan(new RelativeSizeSpan(1.6f), signDialogAttribute.titleSpanFromOffset, signDialogAttribute.titleSpanToOffset + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            titleLabel.setText(ss);
            // Added to absSignBoard before relFrm and signatureView; a FrameLayout draws later
            // children on top, so the title lies underneath the drawing surface.
            absSignBoard.addView(titleLabel);
        }

        if (isCameraEnabled()) {
            previewDelay = 1000;
            cameraPreview = new Preview(context, 640, 480, true, 100);
            final Preview finalPreview = cameraPreview;
            cameraPreview.post(new FaceDetectionStarter(this, finalPreview));
            cameraPreview.setCameraCallback(new EmptyCameraCallback(this));

            RelativeLayout.LayoutParams cameraLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            cameraLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                    RelativeLayout.TRUE);
            cameraLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                    RelativeLayout.TRUE);

            // The preview is a quarter of the drawing width, and its height follows the screen
            // aspect ratio: a 1000 px wide board on a 1280x800 screen gives 250x156.
            float image_scale_rate = ((float) screenWidth / (float) screenHeight);
            cameraLayoutParams.width = realWidth / 4;
            cameraLayoutParams.height = (int) ((float) cameraLayoutParams.width / image_scale_rate);

            cameraLayoutParams.bottomMargin = cameraLayoutParams.rightMargin = configManager.getFitPxSize(5);

            cameraPreview.setLayoutParams(cameraLayoutParams);

            relFrm.addView(cameraPreview);
            if (!isCameraEnabled())
                cameraPreview.setVisibility(View.INVISIBLE);
            // cameraAgent is created only here, so it stays null when the camera is off.
            cameraAgent = new PreviewCameraAgent(this, cameraPreview);
        }

        try {
            // The drawing surface has exactly the board size, so recorded points share the
            // reference size that confirm later passes to GenUtil.
            signatureView = new SignatureView(context, configManager, realWidth, realHeight, true, 1, signDialogAttribute.antialias, false);
            signatureView.setPenColor(signDialogAttribute.penColor);
        } catch (Throwable e) {
            throw e;
        }

        TableLayout tlButtonToolbar = new TableLayout(context);

        TableLayout.LayoutParams lpToolbarLayout = new TableLayout.LayoutParams(dialogWidth, toolbarHeight);

        tlButtonToolbar.setLayoutParams(lpToolbarLayout);
        tlButtonToolbar.setOrientation(TableLayout.HORIZONTAL);
        tlButtonToolbar.setGravity(Gravity.CENTER);
        tlButtonToolbar.setBackgroundColor(Color.TRANSPARENT);

        ImageButton btnOK = new ImageButton(context);
        ImageButton btnClear = new ImageButton(context);
        ImageButton btnCancel = new ImageButton(context);

        LinearLayout.LayoutParams buttonLayOutParam = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        btnOK.setLayoutParams(buttonLayOutParam);
        btnClear.setLayoutParams(buttonLayOutParam);
        btnCancel.setLayoutParams(buttonLayOutParam);

        LinearLayout buttonsWrapper = new LinearLayout(context);
        buttonsWrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        buttonsWrapper.setGravity(Gravity.CENTER);

        LinearLayout blank1 = new LinearLayout(context);
        LinearLayout blank2 = new LinearLayout(context);

        // If two margins plus three buttons overflow the dialog, the margin becomes half the
        // leftover width: dialogWidth 600 and buttonWidth 180 give (600 - 540) >> 1 = 30. The
        // field keeps the new value.
        if (buttonMargin * 2 + 3 * buttonWidth > dialogWidth) {

            buttonMargin = (dialogWidth - 3 * buttonWidth) >> 1;
        }

        LinearLayout.LayoutParams blankBarLayout = new LinearLayout.LayoutParams(buttonMargin, LinearLayout.LayoutParams.FILL_PARENT);
        blank1.setLayoutParams(blankBarLayout);
        blank2.setLayoutParams(blankBarLayout);

        buttonsWrapper.addView(btnOK);
        buttonsWrapper.addView(blank1);
        buttonsWrapper.addView(btnClear);
        buttonsWrapper.addView(blank2);
        buttonsWrapper.addView(btnCancel);

        tlButtonToolbar.addView(buttonsWrapper);

        btnOK.setBackgroundDrawable(configManager.getOK());
        btnClear.setBackgroundDrawable(configManager.getClear());
        btnCancel.setBackgroundDrawable(configManager.getCancel());

        // One listener instance is attached to all three buttons and is given a reference to each
        // of them.
        SignatureDialogTouchListener listener = new SignatureDialogTouchListener(this, btnOK, configManager, context, signDialogAttribute, btnClear, btnCancel);

        btnOK.setOnTouchListener(listener);
        btnClear.setOnTouchListener(listener);
        btnCancel.setOnTouchListener(listener);

        // relFrm is added before signatureView, so the drawing surface lies on top of the camera
        // preview.
        absSignBoard.addView(relFrm);
        absSignBoard.addView(signatureView);
        linearLayout.addView(absSignBoard);
        linearLayout.addView(tlButtonToolbar);

        if (this.animation != 0) {
            dialog = new Dialog(context, animation);
        } else {
            dialog = new Dialog(context);
        }
        dialog.setOnDismissListener(new DialogDismissListener(this));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither an outside touch nor the back key closes the dialog, so the toolbar buttons are
        // the way to end it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // With a transparent window background, only the root layout's background drawable is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        dialog.onWindowAttributesChanged(wmlp);

        dialog.show();

        dialog.getWindow().setContentView(linearLayout);

    }

    /**
     * After this call signatureView is null, so getOrignalSignature and scaleSignature must not be
     * called again.
     */
    private void dismissDialog() {

        dialog.dismiss();
        releaseSignatureView();
    }

    /**
     * width and height are the toolbar button sizes. The call order matters: copyAttributes must
     * run before the signature sizes are read from dialogAttribute, and adjustViewDip reads the
     * dialog sizes it copied.
     */
    public SignatureDialog(Context context, AnySignMemcache cache,
                           Object signatureObj, ConfigManager configManager, int width,
                           int height) {
        new RecognizeResultHandler(this);
        this.context = context;
        this.buttonWidth = width;
        this.buttonHeight = height;

        this.configManager = configManager;
        configManager.checkNeedReConfig();

        this.copyAttributes(signatureObj);

        this.signWidthPx = configManager.dipToPixel(this.dialogAttribute.single_width);
        this.signHeightPx = configManager.dipToPixel(dialogAttribute.single_height);

        adjustViewDip();
    }

    @Override
    public View getDoodleView() {
        return null;
    }

    @Override
    public void clearDrawing() {
        if (signatureView != null)
            this.signatureView.clearSignature();
    }

    @Override
    public View getMySingleView() {

        return null;
    }

    @Override
    public boolean isDrawn() {
        // modified is read from the view; false is returned before the dialog is shown or after it
        // is released.
        if (this.signatureView != null) {
            return this.signatureView.modified;
        }
        return false;
    }

    @Override
    public Bitmap getOrignalSignature() {
        // Throws NullPointerException unless the dialog is currently showing.
        return this.signatureView.getSignatureBitmap(null);
    }

    @Override
    public Bitmap scaleSignature(float bgScale) {
        // Shrinks the signature to fit a frame of signWidthPx x signHeightPx times bgScale,
        // keeping its aspect ratio; it never enlarges. If the frame is relatively wider than the
        // image, height limits the scale. Example: a 400x100 frame (ratio 4) and an 800x400 bitmap
        // (ratio 2) give f = 100/400 = 0.25, so the result is 200x100. If the limiting side is
        // already smaller than the frame, the original bitmap is returned unchanged.
        Bitmap bitmap;
        try {
            bitmap = this.signatureView.getSignatureBitmap(null);
        } catch (Throwable e) {
            throw e;
        }

        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float frame_w = this.signWidthPx * bgScale;
        float frame_h = this.signHeightPx * bgScale;
        float sc = frame_w / frame_h;
        float image_sc = w / h;
        if (sc > image_sc) {
            if (h < frame_h) {
                return bitmap;
            } else {
                float f = frame_h / h;
                matrix.postScale(f, f);// 长和宽放大缩小的比例
            }
        } else {
            if (w < frame_w) {
                return bitmap;
            } else {
                float f = frame_w / w;
                matrix.postScale(f, f);// 长和宽放大缩小的比例
            }
        }
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) w, (int) h, matrix, true);

        return bitmap;
    }

    @Override
    public Bitmap superSignScaleSignature(float bgScale) {
        return null;
    }

    @Override
    public void confirm() {

        // Points is created on first confirm and updated in place afterwards; the reference size
        // is the board size, dialogWidth by dialogHeight minus toolbarHeight.
        if (this.signatureObj != null) {
            if (this.signatureObj.Points == null) {
                this.signatureObj.Points = GenUtil.getEncodedTrackInfo(this.signatureObj.Signer, this.signatureObj.penColor, signatureView.getRecordedSignature(), signatureView.getRecordedPointCount(), this.dialogWidth, this.dialogHeight - this.toolbarHeight);
            } else {
                GenUtil.setEncodedTrackInfo(this.signatureObj.Signer, this.signatureObj.Points, this.signatureObj.penColor, signatureView.getRecordedSignature(), signatureView.getRecordedPointCount(), this.dialogWidth, this.dialogHeight - this.toolbarHeight);
            }
            // When recording is enabled, the raw point string is also kept unencoded.
            if (this.signatureObj.enableSignatureRecording) {
                this.signatureObj.pointStrackString = signatureView.getRecordedSignature();
            }
        }

        // The listener runs before dismissDialog, so it can still read the signature bitmap from
        // signatureView.
        if (this.confirmListener != null) {
            this.confirmListener.onConfirm();
        }

        this.dismissDialog();
        // Set only after the dialog has closed.
        this.confirmed = true;
    }

    /**
     * Converts the Surface constant to degrees and subtracts 90: ROTATION_0 gives -90, ROTATION_90
     * gives 0 and ROTATION_270 gives 180; an unknown value gives -90.
     */
    public int getDisplayRotation() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                rotation = 0;
                break;
            case Surface.ROTATION_90:
                rotation = 90;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                rotation = 270;
                break;
            default:
                rotation = 0;
                break;
        }
        return rotation - 90;
    }

    public Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        // Returns a new filtered bitmap; a rotation of 90 swaps its width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    @Override
    public void cancel() {
        // Unlike confirm, the view is already released when onCancel runs, so the listener cannot
        // read the drawing.
        this.dismissDialog();
        if (this.confirmListener != null) {
            this.confirmListener.onCancel();
        }
    }

    @Override
    public void dismiss() {
        // Only forwards onDismiss; it does not close the dialog.
        if (this.confirmListener != null) {
            this.confirmListener.onDismiss();
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setAnimation(int animation) {
        this.animation = animation;
    }

    @Override
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void showSignatureDialog() {

        this.showDialog(null);
    }

    /**
     * sign confirmed
     */
    public boolean confirmed = false;

    /**
     * Calling it a second time does nothing, because the field is already null.
     */
    public void releaseSignatureView() {
        if (this.signatureView != null) {
            this.signatureView.release();
            this.signatureView = null;
        }
    }

    /**
     * judge if a camera plugin is enabled.
     */
    final boolean isCameraEnabled() {
        // The camera is on only for a SignatureObj with openCamera set; a SealSignObj never gets
        // one.
        return this.signatureObj != null
                && this.signatureObj.openCamera;
    }
}
