/*
 * Maths for handwriting strokes: speed magnitude, point distance, approximate quadratic Bézier
 * length, and an in-place alpha blur that softens stroke edges.
 */
package com.fenvavia.xinshoushu.utils;

import android.graphics.Bitmap;

/** 笔迹计算：速度、距离、二次贝塞尔曲线长度与位图边缘平滑 */
public class GraphicUtil {

	/** 合成速度：x、y 方向速度的模 */
	public static float calJoinedVelocity(float vx, float vy) {
		// For example, vx 3 and vy 4 give 5.
		return (float) Math.sqrt(vx * vx + vy * vy);
	}

	public static double calculateDistance(float x1, float y1, float x2, float y2) {
		float dx = x2 - x1;
		float dy = y2 - y1;
		return Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * 二次贝塞尔曲线（起点、控制点、终点）的长度，按 16 段折线近似。
	 */
	public static float nBezierLength(float x0, float y0, float cx, float cy, float x1, float y1) {
		// More steps give a closer length; a straight line comes out exact at any step count.
		final int steps = 16;
		float len = 0;
		float px = x0, py = y0;
		for (int i = 1; i <= steps; i++) {
			// t runs from 1/16 to 1, and each sampled point is joined to the one before it.
			float t = (float) i / steps;
			float u = 1 - t;
			float x = u * u * x0 + 2 * u * t * cx + t * t * x1;
			float y = u * u * y0 + 2 * u * t * cy + t * t * y1;
			len += (float) calculateDistance(px, py, x, y);
			px = x;
			py = y;
		}
		return len;
	}

	/**
	 * 就地平滑位图的透明度边缘：每个像素的 alpha 取自身与四邻域的加权平均（自身权重 4）。
	 * 不可修改的位图保持不变。
	 */
	public static void SmoothBitmap(Bitmap bitmap) {
		if (bitmap == null || !bitmap.isMutable()) {
			return;
		}
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		// A bitmap narrower than 3 pixels in either direction has no interior pixel with four
		// neighbours.
		if (w < 3 || h < 3) {
			return;
		}
		int[] src = new int[w * h];
		bitmap.getPixels(src, 0, w, 0, 0, w, h);
		// Reads come from src and writes go to dst, so every result uses unblurred neighbours;
		// border pixels keep their values.
		int[] dst = src.clone();
		for (int y = 1; y < h - 1; y++) {
			for (int x = 1; x < w - 1; x++) {
				int i = y * w + x;
				int a = src[i] >>> 24;
				int sum = a * 4 + (src[i - 1] >>> 24) + (src[i + 1] >>> 24) + (src[i - w] >>> 24) + (src[i + w] >>> 24);
				// The weights sum to 8, so alpha stays in 0..255; for example, alpha 255 with
				// neighbours 255, 255, 0 and 0 gives (1020+510)/8 = 191.
				int na = sum / 8;
				if (na != a) {
					// The colour channels are kept, and only the top alpha byte changes.
					dst[i] = (na << 24) | (src[i] & 0x00FFFFFF);
				}
			}
		}
		bitmap.setPixels(dst, 0, w, 0, 0, w, h);
	}
}
