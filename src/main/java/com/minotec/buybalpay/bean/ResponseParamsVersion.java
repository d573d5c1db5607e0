/*
 * Carries the version check reply, with a note on each field's meaning. Only getters exist, so
 * values reach the fields through field-level access, not through methods of this class. Flags are
 * strings such as "1", so tests must compare text rather than read booleans.
 */
package com.minotec.buybalpay.bean;

/**
 * 版本检查（2001）响应
 */
public class ResponseParamsVersion extends BaseResponseParams {

	/** "1" 有新版本，"0" 已是最新 */
	private String isUpdate;
	/** "1" 强制升级 */
	private String isForce;
	/** 最新版本号 */
	private String version;
	/** 安装包下载地址 */
	private String downloadUrl;
	/** 发布日期 yyyyMMdd */
	private String publishDate;
	/** 安装包字节数，"1" 表示按响应的 Content-Length */
	private String appFileQuickSize;
	/** 更新说明 */
	private String updateDesc;

	/**
	 * Compare with "1" using equals, called on the "1" literal, so that a null value reads as no
	 * update instead of throwing.
	 */
	public String getIsUpdate() {
		return isUpdate;
	}

	public String getIsForce() {
		return isForce;
	}

	public String getVersion() {
		return version;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getPublishDate() {
		return publishDate;
	}

	/**
	 * Check for "1" before parsing as a size, since otherwise "1" reads as a one-byte file.
	 */
	public String getAppFileQuickSize() {
		return appFileQuickSize;
	}

	public String getUpdateDesc() {
		return updateDesc;
	}
}
