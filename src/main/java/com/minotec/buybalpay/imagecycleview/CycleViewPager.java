/*
 * A ViewPager that loops endlessly by padding the real pages with a copy of the last page in front
 * and a copy of the first page behind. setAdapter wraps the given adapter in PagerWrapperAdapter
 * and starts on position 1, the first real page. Every page-change listener, even a null one, is
 * wrapped in PageChangeForwarder. The forwarder passes events on and, once scrolling goes idle on
 * a padding page, jumps without animation to the real page it mirrors. setNotTouchScoll switches
 * off touch interception.
 */
package com.minotec.buybalpay.imagecycleview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CycleViewPager extends ViewPager {
    
	private PagerWrapperAdapter wrapperAdapter;
	private boolean notTouchScroll;
    public CycleViewPager(Context context) {
        super(context);
        // Installs the forwarder even with no listener, so wrap-around jumps work from the start.
        setOnPageChangeListener(null);
    }
    
    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeListener(null);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
    	
    	// Returning false keeps the pager from claiming touch streams from its child views.
    	if (notTouchScroll) 		return false;
    	return super.onInterceptTouchEvent(ev);
    }
    @Override
    public void setAdapter(PagerAdapter adapter) {
    	wrapperAdapter = new PagerWrapperAdapter(adapter);
        super.setAdapter(wrapperAdapter);
       
        // Position 0 is the copy of the last page, so 1 is the first real one.
        setCurrentItem(1);
    }
    
    public void setNotTouchScoll(boolean notTouchScroll) {
		this.notTouchScroll = notTouchScroll;
	}
    
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // A listener set later replaces this one but is wrapped again, so the jump logic is kept.
        super.setOnPageChangeListener(new PageChangeForwarder(listener));
    }
    
    private class PagerWrapperAdapter extends PagerAdapter {
        
        private PagerAdapter wrapped;
        
        public PagerWrapperAdapter(PagerAdapter wrapped) {
            this.wrapped = wrapped;
            // Data changes in the wrapped adapter are passed on, so the padded count is
            // recomputed.
            wrapped.registerDataSetObserver(new DataSetObserver() {
                
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
                
                @Override
                public void onInvalidated() {
                    notifyDataSetChanged();
                }
                
            });
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            wrapped.destroyItem(container, position, object);
        }
        
        @Override
        public int getCount() {
            // Two extra pages hold the copies, and an empty adapter stays empty with no padding.
            // With 3 real pages the count is 5.
            return wrapped.getCount() == 0 ? 0 : wrapped.getCount() + 2;
        }
        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps padded positions to real ones: with 3 real pages, positions 0 to 4 become 2, 0,
            // 1, 2, 0.
            if (position == 0) {
                position = wrapped.getCount() - 1;
            } else if (position == wrapped.getCount() + 1) {
                position = 0;
            } else {
                position = position - 1;
            }
            return wrapped.instantiateItem(container, position);
        }
        
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return wrapped.isViewFromObject(view, object);
        }
        
    }
    
    private class PageChangeForwarder implements ViewPager.OnPageChangeListener {
        
        private OnPageChangeListener delegate;
        private int currentPosition;
        
        public PageChangeForwarder(OnPageChangeListener listener) {
            delegate = listener;
        }
        
        @Override
        public void onPageScrollStateChanged(int state) {
        	if (delegate != null) {
        		delegate.onPageScrollStateChanged(state);
        	}
            // The jump waits for idle so the animated slide onto the copy finishes first. With 3
            // real pages, resting on 4 moves to 1 and resting on 0 moves to 3.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (currentPosition == wrapperAdapter.getCount() - 1) {
                    setCurrentItem(1, false);
                } else if (currentPosition == 0) {
                    setCurrentItem(wrapperAdapter.getCount() - 2, false);
                }
            }
        }
        
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        	if (delegate != null) {
        		delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        	}
        }
        
        @Override
        public void onPageSelected(int position) {
            // Remembered so the idle check knows which page the scroll settled on.
            currentPosition = position;
            if (delegate != null) {
                delegate.onPageSelected(position);
            }
        }
        
    }
    
}
