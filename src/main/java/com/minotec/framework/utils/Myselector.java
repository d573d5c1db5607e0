/*
 * Builds StateListDrawable backgrounds from drawable resource IDs. getDrawbalId uses ChannalUtil
 * to look up a pair of channel-specific resources for a tab index and joins them as text.
 * setSelector splits that text back into numbers and maps them to the checked state and the
 * default state. newSelector takes IDs directly for pressed, focused, enabled and window-focused
 * states. In both builders an ID of -1 leaves that state's drawable null.
 */
package com.minotec.framework.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class Myselector {

	public static String getDrawbalId(int n, Context context) {
		// Indexes other than 0 to 4 fall through to default and return "-1|-1", which setSelector
		// turns into null drawables.
		String drawableId = "-1";
		String drawableId2 = "-1";
		String back = null;
		switch (n) {
		case 0: //收钱
			// Each case looks up the name ending in 2 first and the plain name second, and the
			// pair is returned as "first|second".
			drawableId = ChannalUtil.getResource(ChannalUtil.getChannalId(context),"gatnering2",context)+"";
			drawableId2 = ChannalUtil.getResource(ChannalUtil.getChannalId(context),"gatnering",context)+"";
			break;
		case 1://钱包
			drawableId = ChannalUtil.getResource(ChannalUtil.getChannalId(context),"wallet2",context)+"";
			drawableId2 = ChannalUtil.getResource(ChannalUtil.getChannalId(context),"wallet",context)+"";
			break;
		case 2:
			drawableId = ChannalUtil.getResource(ChannalUtil.getChannalId(context),"up2",context)+"";
			drawableId2 = ChannalUtil.getResource(ChannalUtil.getChannalId(context),"up",context)+"";
			break;
		case 3:
			drawableId = ChannalUtil.getResource(ChannalUtil.getChannalId(context),"bill2",context)+"";
			drawableId2 = ChannalUtil.getResource(ChannalUtil.getChannalId(context),"bill",context)+"";
			break;
		case 4:
			drawableId = ChannalUtil.getResource(ChannalUtil.getChannalId(context),"my2",context)+"";
			drawableId2 = ChannalUtil.getResource(ChannalUtil.getChannalId(context),"my",context)+"";
			break;
		default:
			break;
		}
		// Integer.parseInt in setSelector requires both parts to be integer text.
		back = drawableId + "|" + drawableId2;
		return back;
	}

	/**
	 * 返回状态选择器StateListDrawable包含一个或几个状态Drawable，资源ID为-1时对应状态不设Drawable
	 * 
	 * @param context
	 *            用于读取资源的Context
	 * @param unablePressedResId
	 *            可用状态及默认状态Drawable
	 * @param pressedResId
	 *            按下状态Drawable resource ID
	 * @param focusedResId
	 *            焦点状态Drawable
	 * @param pressedUnableResId
	 *            窗口获得焦点状态Drawable
	 * @return 组装好的StateListDrawable
	 */
	public static StateListDrawable newSelector(Context context,
			int unablePressedResId, int pressedResId, int focusedResId,
			int pressedUnableResId) {
		// StateListDrawable uses the first entry whose states all match the view, so the more
		// specific sets come first and the empty set comes last as the fallback; an enabled,
		// focused, unpressed view matches the second entry before the plain enabled one.
		StateListDrawable bg = new StateListDrawable();
		// An ID of -1 becomes null, so that state is still added, with no drawable.
		Drawable pressed = pressedResId == -1 ? null : context.getResources()
				.getDrawable(pressedResId);
		Drawable focused = focusedResId == -1 ? null : context.getResources()
				.getDrawable(focusedResId);
		Drawable unablePressed = unablePressedResId == -1 ? null : context
				.getResources().getDrawable(unablePressedResId);
		Drawable pressedUnable = pressedUnableResId == -1 ? null : context
				.getResources().getDrawable(pressedUnableResId);
		// View.PRESSED_ENABLED_STATE_SET
		bg.addState(new int[] { android.R.attr.state_pressed,
				android.R.attr.state_enabled }, pressed);
		// View.ENABLED_FOCUSED_STATE_SET
		bg.addState(new int[] { android.R.attr.state_enabled,
				android.R.attr.state_focused }, focused);
		// View.ENABLED_STATE_SET
		bg.addState(new int[] { android.R.attr.state_enabled }, unablePressed);
		// View.FOCUSED_STATE_SET
		bg.addState(new int[] { android.R.attr.state_focused }, focused);
		// View.WINDOW_FOCUSED_STATE_SET
		bg.addState(new int[] { android.R.attr.state_window_focused },
				pressedUnable);
		// View.EMPTY_STATE_SET
		bg.addState(new int[] {}, unablePressed);
		return bg;
	}

	public static StateListDrawable setSelector(Context context, int n) {

		// Only two entries: a checked view shows the plain-name drawable and every other state
		// shows the drawable whose name ends in 2; checked is added first so it wins over the
		// empty fallback.
		StateListDrawable bg = new StateListDrawable();
		String str = getDrawbalId(n, context);
		int unablePressedResId = Integer
				.parseInt(str.split("\\|")[0]);
		int pressedUnableResId = Integer.parseInt((str.split("\\|"))[1]);
		Drawable unablePressed = unablePressedResId == -1 ? null : context
				.getResources().getDrawable(unablePressedResId);

		Drawable pressedUnable = pressedUnableResId == -1 ? null : context
				.getResources().getDrawable(pressedUnableResId);
		//View.CHECKED_STATE_SET(Checkable)
		bg.addState(new int[] { android.R.attr.state_checked }, pressedUnable);
		//未选中状态
		bg.addState(new int[] {}, unablePressed);
		return bg;
	}

}
