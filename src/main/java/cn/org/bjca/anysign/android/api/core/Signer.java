/*
 * Holds the signer's exposed fields; the card type enum is stored only as its code string.
 */
package cn.org.bjca.anysign.android.api.core;

import com.google.gson.annotations.Expose;

/** 签名人：姓名、证件号码与证件类型 */
public class Signer {
	/** 证件类型，其代码写入数据报的 IDType */
	public enum SignerCardType {
		/** 居民身份证 */
		TYPE_IDENTITY_CARD("1");

		final String code;

		SignerCardType(String code) {
			this.code = code;
		}
	}

	@Expose
	public String UName;
	@Expose
	public String IDNumber;
	@Expose
	public String IDType;

	public Signer(String name, String idNumber, SignerCardType cardType) {
		UName = name;
		IDNumber = idNumber;
		// A null card type leaves IDType null; TYPE_IDENTITY_CARD stores "1".
		IDType = cardType == null ? null : cardType.code;
	}
}
