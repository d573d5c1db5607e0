/*
 * Chooses between the normal signing box and the super-sign box.
 */
package cn.org.bjca.anysign.core.domain;

/** 签名框类型：普通、超级签名（长姓名横向多字） */
public enum BJCAAnySignSignInputType {
	Normal, SuperSign
}
