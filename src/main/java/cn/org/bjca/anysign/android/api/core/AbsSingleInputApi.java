/*
 * Builds a single signature-input pad and turns what the user draws into results. The constructor
 * copies drawing settings from a SignatureObj or SealSignObj into a SignDialogAttribute, then
 * creates a SignatureView sized from the dialog dimensions converted to pixels. confirm checks
 * that something was drawn, encodes the recorded strokes into the SignatureObj when one was given,
 * notifies the listener and then calls cancel. cancel finishes the static current Activity, so
 * setmActivity must have stored one before cancel or confirm runs. scaleSignature shrinks the
 * drawn bitmap to fit the single_width by single_height box.
 */
package cn.org.bjca.anysign.android.api.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.org.bjca.anysign.android.api.Interface.OnConfirmListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.UI.Interface.ISingleInputApi;
import cn.org.bjca.anysign.android.api.core.UI.Interface.SignatureDialogApi;
import cn.org.bjca.anysign.android.api.core.UI.SignatureView;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;

/**
 * 单个 签名输入接口的抽象类
 */
public abstract class AbsSingleInputApi implements ISingleInputApi,SignatureDialogApi {
    /**
     * Set to true in the static block, so the constructor's null check never throws and a null
     * param reaches copyAttributes, leaving default attributes.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Static, so every instance shares it; it holds the Activity that cancel finishes and then
     * nulls.
     */
    protected static Activity currentActivity = null;
    protected SignatureView doodleView = null;
    private SignDialogAttribute dialogAttribute;
    protected Activity activity = null;
    /**
     * single_width converted to pixels; with singleHeight it is the target box for scaleSignature,
     * and adjustViewDip refits both values.
     */
    private float singleWidth;
    private float singleHeight;
    private ConfigManager configManager;
    /**
     * Set only when the constructor param is a SignatureObj; confirm writes track data only in
     * that case.
     */
    private SignatureObj signatureObj;

    private OnConfirmListener confirmListener;

    static {
        $assertionsDisabled = true;
    }


	/**
	 * 构造方法
	 * @param activity
	 *            当前Activity实例
	 * @param param
	 *             SignatureObj或SealSignObj实例
	 */
    public AbsSingleInputApi(Activity activity, Object param) {
        if (param == null && !$assertionsDisabled) {
            throw new AssertionError();
        }
        this.activity = activity;
        // Must run before initDoodleView, because it creates dialogAttribute, which initDoodleView
        // reads sizes from.
        copyAttributes(param);
        initDoodleView(this.dialogAttribute);
    }
    
    /**
     * 初始化
     */
	private void initDoodleView(SignDialogAttribute attr) {
		dialogAttribute = attr;
        configManager = ConfigManager.getInstance(activity);
        singleWidth = configManager.dipToPixel(attr.single_width);
        singleHeight = configManager.dipToPixel(attr.single_height);
        int singleDialogWidth = configManager.dipToPixel(attr.single_dialog_width);
		int singleDialogHeight = configManager.dipToPixel(attr.single_dialog_height);
		// The view is sized from the dialog dimensions, not the single dimensions; the single box
		// is used only when scaling the finished bitmap.
		doodleView = new SignatureView(activity, configManager,
				singleDialogWidth, singleDialogHeight, true, 1, attr.antialias,false);
		
	}
	
	/**
	 * 初始化辅助类
	 * @param param 传入参数
	 * void
	 */
	private void copyAttributes(Object param)
	{
		// A fresh attribute object is created on every call; if param is neither SignatureObj nor
		// SealSignObj its fields keep their defaults.
		dialogAttribute = new SignDialogAttribute();
		
		if (param instanceof SignatureObj){
			signatureObj = (SignatureObj) param;
			dialogAttribute.antialias =  signatureObj.antialias;
			dialogAttribute.penColor =  signatureObj.penColor;
			dialogAttribute.single_dialog_height = signatureObj.single_dialog_height;
			dialogAttribute.single_dialog_width =  signatureObj.single_dialog_width;
			dialogAttribute.single_height =  signatureObj.single_height;
			dialogAttribute.single_width =  signatureObj.single_width;
			dialogAttribute.title =  signatureObj.title;
			dialogAttribute.titleSpanFromOffset = signatureObj.titleSpanFromOffset;
			dialogAttribute.titleSpanToOffset = signatureObj.titleSpanToOffset;
		}else if(param instanceof SealSignObj){
			SealSignObj seal = (SealSignObj) param;
			dialogAttribute.antialias =  seal.antialias;
			dialogAttribute.penColor =  seal.penColor;
			dialogAttribute.single_dialog_height = seal.single_dialog_height;
			dialogAttribute.single_dialog_width =  seal.single_dialog_width;
			dialogAttribute.single_height =  seal.single_height;
			dialogAttribute.single_width =  seal.single_width;
			dialogAttribute.title =  seal.title;
			dialogAttribute.titleSpanFromOffset = seal.titleSpanFromOffset;
			dialogAttribute.titleSpanToOffset = seal.titleSpanToOffset;
		}else{
			return;
		}
	}



    /**
     * 获取当前Activity实例
     * @return
     *      Activity
     */
    public static Activity getmActivity()
    {
        return currentActivity;
    }

    /**
     * 设置当前Activity实例
     * @param mActivity
     *  void
     */
    public static void setmActivity(Activity mActivity)
    {
        currentActivity = mActivity;
    }

    @Override
    public void adjustViewDip() {
        // Applies getFitPxSize to values that are already in pixels, so each further call refits
        // the current result again.
        singleWidth = configManager.getFitPxSize(singleWidth);
        singleHeight = configManager.getFitPxSize(singleHeight);
    }

    @Override
    public Bitmap scaleSignature(float scale) {
        if (doodleView == null)
            return null;
        Bitmap bitmap = doodleView.getSignatureBitmap(null);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Compares aspect ratios to find the limiting side. For example, with a 200x100 box (ratio
        // 2) and a 300x300 bitmap (ratio 1), height limits, so s = 100/300 ≈ 0.33 and the result
        // is 100x100. A side already smaller than the box returns the bitmap unscaled.
        if (singleWidth / singleHeight > width / height) {
            if (height < singleHeight) {
                return bitmap;
            }
            float s = singleHeight / height;
            matrix.postScale(s, s);
        } else {
            if (width < singleWidth) {
                return bitmap;
            }
            float s = singleWidth / width;
            matrix.postScale(s, s);
        }
        // Filtering is enabled so the downscaled strokes are smoothed.
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(),  bitmap.getHeight(), matrix, true);
     }


    @Override
    public void cancel() {
        // The listener hears onCancel before the drawing is cleared and the Activity is finished.
        if (confirmListener != null)
        {
            confirmListener.onCancel();
        }
        clearDrawing();
        currentActivity.finish();
        currentActivity = null;
    }

    @Override
    public void clearDrawing() {
        if (doodleView != null){
            doodleView.clearSignature();
        }
    }

    @Override
    public void confirm() {
        // With nothing drawn, a toast is shown and confirm returns without notifying the listener
        // or closing.
        if (! doodleView.modified) {
            Toast toast = Toast.makeText(activity, "请输入签名信息",
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;

        }
        if (signatureObj != null)
        {
            // The first confirm creates the encoded track; later confirms update the existing
            // Points through setEncodedTrackInfo. Both use the dialog width and height as stored
            // in signatureObj, not the pixel values.
            if (signatureObj.Points == null)
            {
                signatureObj.Points = GenUtil.getEncodedTrackInfo(signatureObj.Signer, signatureObj.penColor,
                        doodleView.getRecordedSignature(), doodleView.getRecordedPointCount(),
                        signatureObj.single_dialog_width, signatureObj.single_dialog_height);
            }else
                GenUtil.setEncodedTrackInfo(signatureObj.Signer, signatureObj.Points, signatureObj.penColor,
                        doodleView.getRecordedSignature(), doodleView.getRecordedPointCount(),
                        signatureObj.single_dialog_width, signatureObj.single_dialog_height);
            // The raw recorded signature is copied only when recording was enabled on the
            // SignatureObj.
            if (signatureObj.enableSignatureRecording)
            {
                signatureObj.pointStrackString = doodleView.getRecordedSignature();
            }
        }

        if (confirmListener != null)
        {
            confirmListener.onConfirm();
        }

        // Because confirm ends with cancel, the listener receives onConfirm and then onCancel, and
        // the Activity is finished.
        cancel();

    }

    @Override
    public void destroy() {
        if (doodleView != null)
        doodleView.release();

    }

    @Override
    public void dismiss() {
        // Unlike cancel, dismiss notifies and clears the drawing but leaves the Activity running.
        if (confirmListener != null)
        {
            confirmListener.onDismiss();
        }
        clearDrawing();

    }

    @Override
    public void setAnimation(int animID) {

    }

    @Override
    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }


    @Override
    public View getDoodleView() {

        return doodleView;
    }

    @Override
    public Bitmap getOrignalSignature() {
        if (doodleView == null) {
            return null;
        }
        return doodleView.getSignatureBitmap(null);
    }

    @Override
    public boolean isDrawn() {
        if (doodleView != null) {
            // True once the view records any drawing; clearDrawing is expected to reset it.
            return doodleView.modified;
        }
        return false;
    }


    @Override
    public Bitmap superSignScaleSignature(float scale) {
        return null;
    }
}
