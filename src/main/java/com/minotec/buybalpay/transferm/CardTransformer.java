package com.minotec.buybalpay.transferm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A {@link ViewPager.PageTransformer} to place neighbouring pages behind
 * the current focused page.
 * <p/>
 * The ratio of how much the neighbouring pages should be scaled down can be configured.
 */
public class CardTransformer implements ViewPager.PageTransformer {
	private final float scaleReduction;

	/**
	 * @param scale Scale of a neighbouring page one position away from the current focused page.
	 *              E.g. 0.7 => the next page will be scaled down to 70% of the original size.
	 */
	public CardTransformer(final float scale) {
		scaleReduction = 1f - scale;
	}

	@Override
	public void transformPage(final View page, final float position) {
		// Only the focused page and pages to its right are transformed; pages to the left keep
		// whatever transform they already have.
		if (position >= 0) {
			final int pageWidth = page.getWidth();

			// With scale 0.7, scaleReduction is 0.3, so position 0.5 gives 0.85 and position 1
			// gives 0.7.
			final float scaleFactor = 1 - scaleReduction * position;
			final float alpha = 1 - position;
			final float translation = pageWidth * alpha;

			page.setAlpha(alpha);
			page.setScaleX(scaleFactor);
			page.setScaleY(scaleFactor);
			// This works out to -pageWidth * position, which cancels the pager's own offset so the
			// page stacks behind the focused one.
			page.setTranslationX(translation - pageWidth);
		}
	}
}
