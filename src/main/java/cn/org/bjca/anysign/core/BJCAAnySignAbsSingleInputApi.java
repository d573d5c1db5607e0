/*
 * Abstract base for one signature box: the constructor copies pen, size and title settings from
 * the caller's signature object into a dialog attribute, converts the dip sizes to pixels through
 * the config manager and builds the SignatureView that the later methods work on. confirm, cancel
 * and dismiss notify the optional confirm listener and clear the view. confirm and cancel also
 * finish the activity held in the static mActivity, so that field must be set before either runs.
 * scaleSignature shrinks the cropped drawing to fit the box size.
 */
package cn.org.bjca.anysign.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnConfirmListener;
import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignISingleInputApi;
import cn.org.bjca.anysign.core.UI.Interface.SignInputCallbacks;
import cn.org.bjca.anysign.core.UI.SignatureView;
import cn.org.bjca.anysign.core.domain.BJCAAnySignSignDialogAttribute;

public abstract class BJCAAnySignAbsSingleInputApi
		implements BJCAAnySignISingleInputApi, SignInputCallbacks
{

	/**
	 * Static, so one value serves all instances; confirm and cancel finish it and then set it to
	 * null, and the signature activity sets it again in onCreate.
	 */
	protected static Activity mActivity = null;

	public static Activity getmActivity()
	{
		return mActivity;
	}

	public static void setmActivity(Activity mActivity)
	{
		BJCAAnySignAbsSingleInputApi.mActivity = mActivity;
	}

	protected Activity mContext;
	protected SignatureView touch_view;
	private BJCAAnySignSignDialogAttribute dialogAttribute;
	private BJCAAnySignSignatureObj signatureObj;
	/**
	 * Box size in pixels taken from single_width and single_height; adjustViewDip may rescale
	 * both, and scaleSignature fits drawings inside them.
	 */
	private float singleWidthPx, singleHeightPx;
	private BJCAAnySignOnConfirmListener confirmListener;
	private BJCAAnySignConfigManager configManager;

	public BJCAAnySignAbsSingleInputApi(Activity context, Object signature)
	{

		// The check runs only with assertions enabled; the cast below requires a
		// BJCAAnySignSignatureObj.
		assert signature != null;

		mContext = context;
		this.dialogAttribute = new BJCAAnySignSignDialogAttribute();
		signatureObj = (BJCAAnySignSignatureObj) signature;
		dialogAttribute.antialias = signatureObj.antialias;
		dialogAttribute.penColor = signatureObj.penColor;
		dialogAttribute.penSize = signatureObj.penSize;
		dialogAttribute.single_dialog_height = signatureObj.single_dialog_height;
		dialogAttribute.single_dialog_width = signatureObj.single_dialog_width;
		dialogAttribute.single_height = signatureObj.single_height;
		dialogAttribute.single_width = signatureObj.single_width;
		dialogAttribute.title = signatureObj.title;
		dialogAttribute.titleSpanFromOffset = signatureObj.titleSpanFromOffset;
		dialogAttribute.titleSpanToOffset = signatureObj.titleSpanToOffset;
		this.dialogAttribute = dialogAttribute;

		configManager = BJCAAnySignConfigManager.getInstance(mContext);
		singleWidthPx = configManager.dipToPixel(dialogAttribute.single_width);
		singleHeightPx = configManager
				.dipToPixel(dialogAttribute.single_height);

		int singleDlgW, singleDlgH;
		singleDlgW = configManager
				.dipToPixel(dialogAttribute.single_dialog_width);
		singleDlgH = configManager
				.dipToPixel(dialogAttribute.single_dialog_height);

		// The view is sized by the dialog dimensions, not the box dimensions, which only matter
		// later for scaling.
		touch_view = new SignatureView(mContext, configManager, singleDlgW, singleDlgH, true, 1, dialogAttribute.antialias);

		touch_view.setPenColor(this.dialogAttribute.penColor);
		touch_view.setPressure(this.dialogAttribute.penSize);
	}

	@Override
	public void cancel()
	{
		if (confirmListener != null) confirmListener.onCancel();

		clearDrawing();
		mActivity.finish();
		mActivity = null;
	}

	@Override
	public void adjustViewDip()
	{
		singleWidthPx = configManager.getFitPxSize(singleWidthPx);
		singleHeightPx = configManager.getFitPxSize(singleHeightPx);
	}

	@Override
	public void confirm()
	{
		// With nothing drawn, a centered toast is shown and the activity stays open; the listener
		// is not called.
		if (!touch_view.hasContent)
		{
			Toast toast = Toast.makeText(mContext, "请输入签名信息",
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} else
		{
			if (signatureObj != null)
			{
				// The stroke data is written to the caller's signature object before onConfirm, so
				// the listener can read it there.
				signatureObj.pointStrackString = touch_view.getSignData();
			}

			// 回调onConfirm
			if (confirmListener != null) confirmListener.onConfirm();

			clearDrawing();

			mActivity.finish();
			mActivity = null;
		}
	}

	@Override
	public void destroy()
	{
		if (touch_view != null)
		{
			touch_view.destroy();
		}
	}

	@Override
	public void dismiss()
	{
		if (confirmListener != null)
		{
			confirmListener.onDismiss();
		}

		clearDrawing();
	}

	@Override
	public Bitmap getOrignalSignature()
	{
		if (touch_view == null)
			return null;
		else
			return touch_view.cropBitmap(null);
	}

	@Override
	public boolean isDrawn()
	{
		return touch_view != null ? touch_view.hasContent : false;
	}

	@Override
	public void clearDrawing()
	{
		if (touch_view != null)
		{
			touch_view.clear();
		}
	}

	@Override
	public Bitmap scaleSignature(float floatScale)
	{
		if (touch_view == null)
			return null;
		else
		{
			Bitmap orignalSignature = touch_view.cropBitmap(null);
			float singleX = orignalSignature.getWidth();
			float singleY = orignalSignature.getHeight();

			// 取得想要缩放的matrix参数
			Matrix matrix = new Matrix();
			// Compares aspect ratios: with the box at 300x240 px (1.25), a 200x400 drawing (0.5)
			// is relatively tall and scales by 240/400 = 0.6 to 120x240, while a 600x200 drawing
			// (3.0) is wide and scales by 300/600 = 0.5 to 300x100.
			if (singleWidthPx / singleHeightPx > singleX / singleY)
			{
				// 签名相对较高，按高度缩放
				if (singleY < singleHeightPx)
				{
					// A drawing already smaller than the box is returned as is; it is never
					// enlarged.
					return orignalSignature;
				} else
				{
					float scaleHeight = (singleHeightPx / singleY);
					matrix.postScale(scaleHeight, scaleHeight);
					orignalSignature = Bitmap
							.createBitmap(orignalSignature, 0, 0,
									orignalSignature.getWidth(),
									orignalSignature.getHeight(), matrix, true);
				}
			} else
			{
				// 签名相对较宽，按宽度缩放
				if (singleX < singleWidthPx)
				{
					return orignalSignature;
				}
				float scaleWidth = ((float) singleWidthPx / singleX);
				matrix.postScale(scaleWidth, scaleWidth);
				orignalSignature = Bitmap.createBitmap(orignalSignature, 0, 0,
						orignalSignature.getWidth(),
						orignalSignature.getHeight(), matrix, true);
			}
			return orignalSignature;
		}
	}

	@Override
	public void setOnConfirmListener(
			BJCAAnySignOnConfirmListener confirmListener)
	{
		this.confirmListener = confirmListener;
	}

	@Override
	public void setAnimation(int animationStyle)
	{
	}

	@Override
	public View getDoodleView()
	{
		return touch_view;
	}

	@Override
	public Bitmap superSignScaleSignature(float floatScale)
	{
		return null;
	}

	/**
	 * Gives the signature object that confirm fills with stroke data.
	 */
	public BJCAAnySignSignatureObj getmToShow_sign()
	{
		return signatureObj;
	}

	public void setmToShow_sign(BJCAAnySignSignatureObj mToShow_sign)
	{
		this.signatureObj = mToShow_sign;
	}

}
