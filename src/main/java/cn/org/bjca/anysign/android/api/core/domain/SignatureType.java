/*
 * Classifies a result as a signature, a comment or both; the value is held by SignResult and
 * SealSignResult.
 */
package cn.org.bjca.anysign.android.api.core.domain;

/** 签名结果的类型：签名、批注、签名加批注 */
public enum SignatureType {
	SIGN_TYPE_SIGN, SIGN_TYPE_COMMENT, SIGN_TYPE_SIGN_COMMENT
}
