/*
 * Banner that loops through ad images in a CycleViewPager, shows one indicator dot per image and
 * advances by itself every 3000 ms. setImageResources builds the dots, installs ImagePagerAdapter
 * (whose images the caller's ImageCycleViewListener loads) and starts the timer. autoScrollTask
 * moves the pager one page but does not repost itself; PageChangeListener schedules the next step
 * when scrolling settles. Touching the pager cancels the pending step until the finger lifts.
 * currentPage holds the padded position, where 1 to n are the real pages.
 */
package com.minotec.buybalpay.imagecycleview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.xiaoer.R;

import java.util.ArrayList;

/**
 * 无限循环图片轮播控件
 */
public class ImageCycleView extends LinearLayout {
    
    private Context context;
    
    private CycleViewPager pager = null;
    private float density;
    private ImageView currentPointView = null; // 当前创建的点
    private ImageView[] pointViews = null; // 所有点
    private ViewGroup pointContainer ; // 放置点的容器
    private ImagePagerAdapter adapter;
    
    private int currentPage = 1; // 指向实际显示的第一页,而不是哑页.
    private Handler handler = new Handler(); // 处理轮播的Handler
    
    private boolean notScroll;
    
    public ImageCycleView(Context context) {
        super(context);
    }
    
    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
        LayoutInflater.from(context).inflate(R.layout.view_banner_content, this);
        pager = (CycleViewPager) findViewById(R.id.pager_banner);
        // CycleViewPager wraps this listener, so the padding-page jumps still happen.
        pager.setOnPageChangeListener(new PageChangeListener());
        pager.setOnTouchListener(new View.OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any action other than ACTION_UP, a cancel included, stops the timer. Returning
                // false lets the pager still handle the drag.
                switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startAutoScroll();
                    break;
                default:
                    stopAutoScroll();
                    break;
                }
                return false;
            }
            
        });
        pointContainer =  (ViewGroup) findViewById(R.id.viewGroup);
    }
    
    /**启动轮播，开始自动轮播*/
    public void startImageCycle() {
        startAutoScroll();
    }
    
    /**暂停轮播，停止自动轮播*/
    public void pushImageCycle() {
        stopAutoScroll();
    }
    
    /**
     * 设置轮播图片并开始自动轮播，间隔3000ms
     * 
     * @param imgUrls 轮播图片信息集
     * @param listener 图片显示与点击的监听
     */
    public void setImageResources(ArrayList<ADInfo> imgUrls, ImageCycleViewListener listener) {
       
        // Each call rebuilds the dots for the new list, so the old ones are removed first.
        pointContainer.removeAllViews();
        // 设置轮播图片点
        int count = imgUrls.size();
        // The array is sized to the list even when notScroll skips the dots. Its length still
        // drives autoScrollTask, and its empty slots are left alone because onPageSelected also
        // skips dot work then.
        pointViews = new ImageView[count];
        
        // For the dots to be left out, notScroll must be set through isnotScrool before this call.
        if (!notScroll) {
	        for (int i = 0; i < count; i++) {
	        	currentPointView = new ImageView(context);
	        	LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	        	params.setMargins(3, 0, 3, 0);
	        	currentPointView.setLayoutParams(params);
	        	pointViews[i] =	currentPointView ;
	            // Setup selects page 1, the first real page, so the first dot starts highlighted.
	            if (i == 0) {
	                pointViews[i].setBackgroundResource(R.drawable.icon_point_pre);
	            } else {
	                pointViews[i].setBackgroundResource(R.drawable.icon_point);
	            }
	            pointContainer.addView(pointViews[i]);
	        }
        }
       
        adapter = new ImagePagerAdapter(context, imgUrls, listener);
        // The pager wraps this adapter with two padding pages and moves to position 1.
        pager.setAdapter(adapter);
        startAutoScroll();
    }
    
    /**开始轮播图切换*/
    private void startAutoScroll() {
        // Cancelling first keeps at most one step pending, however often this is called.
        stopAutoScroll();
        handler.postDelayed(autoScrollTask, 3000);
    }
    
    /**停止轮播图切换*/
    private void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }
    
    /**自动轮播任务*/
    private Runnable autoScrollTask = new Runnable() {
        
        @Override
        public void run() {
            // Does nothing until setImageResources has run.
            if (pointViews != null) {
                currentPage ++;
                // Wraps after the last real page. With 3 images, currentPage 3 becomes 4, is reset
                // to 1, and the pager is sent to position 1.
                if (currentPage == pointViews.length + 1) {
                    currentPage = 1;
                }
                pager.setCurrentItem(currentPage);
            }
        }
    };
    
    /**轮播控件的监听事件*/
    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        
        @Override
        public void onPageScrollStateChanged(int state) {
            // 滑动停止后重新开始轮播
            if (state == 0) {
                // Fires on state 0, idle. Restarting here keeps the automatic cycle going after
                // every scroll, including the scrolls that autoScrollTask starts.
                startAutoScroll();
            }
        }
        
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            
        }
        
        @Override
        public void onPageSelected(int pos) {
            // Padding pages are ignored. CycleViewPager jumps to the matching real page once idle,
            // and that page is then selected here again.
            if (pos == 0) { // 设置为最后的页面
                return;
            } else if (pos == pointViews.length + 1) { // 设置为第一页
                return;
            }
            currentPage = pos;
            // The dot index is one less than the padded position, so page 3 lights dot 2.
            int index = pos - 1;
            if (!notScroll) {
            	// 选中当前点，其余点改为未选中
            	pointViews[index].setBackgroundResource(R.drawable.icon_point_pre);
	            for (int i = 0; i < pointViews.length; i++) {
	                if (index != i) {
	                	pointViews[i].setBackgroundResource(R.drawable.icon_point);
	                }
	            }
            }
            
        }
        
    }
    
    /**填充ImageCycleView图片的适配器*/
    private class ImagePagerAdapter extends PagerAdapter {
        
        private ArrayList<ADInfo> items = new ArrayList<ADInfo>();
        private Context context;
        private ArrayList<ImageView> recycledViews;
        private ImageCycleViewListener listener;
        
        public ImagePagerAdapter(Context context, ArrayList<ADInfo> items,  ImageCycleViewListener listener) {
            this.context = context;
            this.items = items;
            this.listener = listener;
            recycledViews = new ArrayList<ImageView>();
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem, so it can be kept and reused.
            ImageView view = (ImageView) object;
            container.removeView(view);
            recycledViews.add(view);
        }
        
        @Override
        public int getCount() {
            return items.size();
        }
        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            
            // The wrapping adapter has already mapped position into 0 to size-1.
            ADInfo item=  items.get(position);
            String url = item.getUrl();
            ImageView view;
            // Reuses the oldest recycled view if there is one; otherwise it builds a new view
            // stretched to fill.
            if (recycledViews.isEmpty()) {
                view = new ImageView(context);
                view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                view.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                view = recycledViews.remove(0);
               
            }
            // 处理条目点击事件
            view.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View arg0) {
                    // Reports the real list index, not the padded pager position.
                    listener.onImageClick(items.get(position), position, arg0);
                }
                
            });
            view.setTag(url);
            container.addView(view);
            // Loading is left to the caller, which gets the view to fill.
            listener.displayImage(url, view);
            return view;
        }
        
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so the test is identity.
            return view == object;
        }
    }

    /**轮播控件的对外监听借口*/
    public interface ImageCycleViewListener {
        
        /**单击图片事件*/
        public void onImageClick(ADInfo info, int postion, View imageView);
        
        /**下载显示图片*/
        public void displayImage(String imageURL, ImageView imageView);
        
    }

	public void isnotScrool(boolean b) {
		// Turns off both the pager's touch interception and the dot indicators; it must come
		// before setImageResources to affect the dots.
		pager.setNotTouchScoll(b);
		notScroll = b ;
	}
}
