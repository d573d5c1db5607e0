/*
 * Parsed recognition reply holding an error code and candidate entries.
 */
package cn.org.bjca.anysign.core.ocr;

/** 手写识别应答：错误码与候选字符编码（"0" 分隔候选） */
public class BJCAAnySignHWRResult {
	public String errCode;
	public String[] result;
}
