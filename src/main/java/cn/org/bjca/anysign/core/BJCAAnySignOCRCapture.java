/*
 * Holds the settings for one handwriting recognition call. Callers fill the public fields;
 * language starts as simplified CHS and text starts empty.
 */
package cn.org.bjca.anysign.core;

/** 手写识别（OCR）服务参数：服务地址、应用/服务标识、语言、相似度、待比对文字与候选数 */
public class BJCAAnySignOCRCapture {
	/** 识别语言：简体、繁体 */
	public enum OcrLanguage {
		CHS, CHT
	}

	public String IPAddress;
	public String appID;
	public String serviceID;
	public OcrLanguage language = OcrLanguage.CHS;
	/** 识别相似度 */
	public int resolution;
	/** 需比对的文字 */
	public String text = "";
	/** 返回的候选数 */
	public int count;
}
