/*
 * Runnable that replaces the view's cropBitmap with a copy transformed by the matrix, with
 * filtering on. It does nothing if the crop is missing or recycled, or if the matrix is null or
 * identity.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** 后台导出：把裁剪后的签名图按画布矩阵变换后存回 cropBitmap */
class BitmapExportTask implements Runnable {
	private final SignatureView view;
	private final Matrix matrix;

	BitmapExportTask(SignatureView view, Matrix matrix) {
		this.view = view;
		this.matrix = matrix;
	}

	@Override
	public void run() {
		Bitmap crop = view.cropBitmap;
		if (crop == null || crop.isRecycled() || matrix == null || matrix.isIdentity()) {
			return;
		}
		// The field is reassigned to the new bitmap, and the old one is not recycled here.
		view.cropBitmap = Bitmap.createBitmap(crop, 0, 0, crop.getWidth(), crop.getHeight(), matrix, true);
	}
}
