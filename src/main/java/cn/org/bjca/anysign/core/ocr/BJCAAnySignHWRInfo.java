/*
 * Recognition parameters and stroke strings carried in a request's hwrInfo field.
 */
package cn.org.bjca.anysign.core.ocr;

/** 手写识别参数与笔画 */
public class BJCAAnySignHWRInfo {
	public int type;
	public String lang;
	public int similar;
	public String text;
	public int hwrNum;
	public String[] strokes;
}
