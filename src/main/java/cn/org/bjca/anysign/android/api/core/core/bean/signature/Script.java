/*
 * Gson bean for a handwriting sample. Count is text, while RefWidth and RefHeight are ints that
 * are always emitted.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import com.google.gson.annotations.Expose;

/** 手写笔迹：颜色、编码后的轨迹、笔画数、设备与参考区域 */
public class Script {
	@Expose
	public String Color;
	@Expose
	public String Data;
	@Expose
	public String Count;
	@Expose
	public Device Device;
	@Expose
	public int RefWidth;
	@Expose
	public int RefHeight;
}
