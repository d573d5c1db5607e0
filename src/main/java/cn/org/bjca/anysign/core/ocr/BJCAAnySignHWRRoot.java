/*
 * Top-level recognition request body; hwrInfo carries the parameters and strokes.
 */
package cn.org.bjca.anysign.core.ocr;

/** 手写识别请求 */
public class BJCAAnySignHWRRoot {
	public String version;
	public String transID;
	public String encKey;
	public String userID;
	public String serviceID;
	public BJCAAnySignHWRInfo hwrInfo;
}
