/*
 * Collapses a view to zero height or expands it to a fixed height by animating its layout height.
 * Both public methods build their animator through one shared helper. The target height for
 * opening is fixed once in the constructor, in pixels.
 */
package com.minotec.buybalpay.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 控件关闭打开动画
 */
public class AnamationUtils {

	
	
	private int sizePx;
	private float density ;

	public AnamationUtils(Context context,int sizeDp){
		this.density = context.getResources().getDisplayMetrics().density;
		// Converts dp to pixels, rounding to the nearest pixel. For example, 48 dp at density 2.75
		// gives 132.0 + 0.5, which truncates to 132.
		this.sizePx	= (int) ((sizeDp * density) + 0.5);
	}
	/**
	 * 高度变化动画
	 * @param v
	 * @param start
	 * @param end
	 */
	private ValueAnimator createHeightAnimator(final View v, int start, int end) {  
	    ValueAnimator animator = ValueAnimator.ofInt(start, end);  
	  
	    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {  
	        @Override  
	        public void onAnimationUpdate(ValueAnimator valueAnimator) {  
	            int value = (Integer) valueAnimator.getAnimatedValue();  
	  
	            // Update Height  
	            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();  
	            // Writing the height and then passing the params back to the view triggers a new
	            // layout pass on every animation frame.
	            layoutParams.height = value;  
	            v.setLayoutParams(layoutParams);  
	        }  
	    });  
	    return animator;  
	} 
	
	/**
	 * 关闭
	 * @param view
	 */
	public void animateClose(final View view) {  
	    // The animation starts from the current measured height, so a view that has not been laid
	    // out yet collapses from 0.
	    final int origHeight = view.getHeight();  
	    ValueAnimator animator = createHeightAnimator(view, origHeight, 0);  
	  
	    animator.addListener(new AnimatorListenerAdapter() {  
	        @Override  
	        public void onAnimationEnd(Animator animation) {  
	            // GONE is set only after the animation ends, so the shrinking stays visible and
	            // the view stops taking space afterwards.
	            view.setVisibility(View.GONE);  
	        }  
	    });  
	    animator.start();  
	}  
	
	
	/**
	 * 打开
	 */
	public void animateOpen(View view) {
	    // The view is made visible before growing, so the expansion can be seen. It always grows
	    // to sizePx, whatever its content needs.
	    view.setVisibility(View.VISIBLE);  
	    ValueAnimator animator = createHeightAnimator(view, 0, sizePx);  
	    animator.start();  
	}  


}
