/*
 * ScrollView with its own touch handling turned off. It never intercepts or consumes events, so
 * every touch reaches the child. Scrolling happens only through calls such as smoothScrollTo from
 * SmoothRowScrollRunnable.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批注滚动面板的滚动容器：书写区按行（itemHeight）排列在 contentView 中，
 * 只由代码滚动（smoothScrollTo / scrollTo），触摸全部交给书写区，不会被拖动滚动打断笔画。
 */
public class ScrollContainer extends ScrollView {

	/** 容器内的书写内容 */
	public View contentView;
	/** 触摸时记录的焦点区域 */
	public final Rect focusRect = new Rect();
	/** 各行（字）的书写视图 */
	public final List<View> signViews = new ArrayList<View>();
	/** 当前书写所在的序号 */
	public int currentIndex;
	/** 单个书写格的宽高（px） */
	public int itemWidth;
	/**
	 * Row step in pixels: row n starts at n * itemHeight.
	 */
	public int itemHeight;

	public ScrollContainer(Context context) {
		super(context);
		setVerticalScrollBarEnabled(true);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Because the container never intercepts, the child keeps receiving move events and a drag
		// never turns into a scroll mid-stroke.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Not consuming an event lets any touch the child did not handle pass up to the parent.
		return false;
	}
}
