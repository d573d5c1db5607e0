/*
 * Gson writes each constant by its literal name, for example SOUND_SIGNER_OTHER.
 */
package cn.org.bjca.anysign.android.api.core.domain;

/** 生物特征证据类型 */
public enum BioType {
	PHOTO_SIGNER_IDENTITY_CARD_FRONT,
	SOUND_SIGNER_OTHER,
	VIDEO_SIGNER_ACTIVE_OTHER
}
