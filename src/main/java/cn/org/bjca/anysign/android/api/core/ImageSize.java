/*
 * Holds a placed image's width, height and unit; the conversion methods replace both values with
 * dp computed by ConfigManager.pixelToDp.
 */
package cn.org.bjca.anysign.android.api.core;

import com.google.gson.annotations.Expose;

import cn.org.bjca.anysign.android.api.config.ConfigManager;

/** 放置的签名图片尺寸及其单位 */
public class ImageSize {
	@Expose
	protected int Width;
	@Expose
	protected int Height;
	@Expose
	protected String Unit = "dp";

	public ImageSize(int width, int height) {
		Width = width;
		Height = height;
	}

	/** 由签名图片的像素尺寸换算为 dp */
	protected void convertToUnit(ConfigManager cm, int pixX, int pixY) {
		Width = cm.pixelToDp(pixX);
		Height = cm.pixelToDp(pixY);
		Unit = "dp";
	}

	/** 由批注图片的像素尺寸换算为 dp */
	protected void setCommentImageWH(ConfigManager cm, int pixX, int pixY) {
		// Delegates unchanged, so comment images convert exactly like signature images.
		convertToUnit(cm, pixX, pixY);
	}
}
