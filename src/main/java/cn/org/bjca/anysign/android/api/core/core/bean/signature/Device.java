/*
 * Gson bean describing the capture device. Width and Height serialize as numbers, while PressMax
 * and SampleRate serialize as strings.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import com.google.gson.annotations.Expose;

/** 采集设备信息 */
public class Device {
	@Expose
	public int Width;
	@Expose
	public int Height;
	@Expose
	public String DeviceID;
	@Expose
	public String DeviceName;
	@Expose
	public String DriverVer;
	@Expose
	public String PressMax;
	@Expose
	public String SampleRate;
}
