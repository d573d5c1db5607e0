package cn.org.bjca.anysign.core.UI.Interface;

/** 签名输入框的尺寸调整与释放 */
public interface SignInputCallbacks {
	/** 按当前屏幕参数重新计算尺寸 */
	void adjustViewDip();

	/** 释放画布与位图 */
	void destroy();
}
