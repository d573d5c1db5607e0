/*
 * Fixed strings for seal requests: the request and point-data versions, two hash algorithm labels,
 * and a progress message shown while a photo is processed.
 */
package cn.org.bjca.anysign.android.api.core.domain;

/** 印章签名数据报中使用的常量 */
public class Constants {
	public static final String SealSign_Version = "3.1";
	public static final String SealSign_Point_version = "1.0";
	public static final String SealSign_Default_Point_HashAlg_SHA1 = "SHA1";
	public static final String SealSign_Default_Point_HashAlg_SM3 = "SM3";
	public static final String PHOTO_ALERT_PROCESSING_PIC = "正在处理照片...";
}
