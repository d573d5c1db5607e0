/*
 * Wraps the static decryptMode and encryptMode of PayEncrypt with the fixed key field, and prints
 * then swallows EncException.
 */
package com.minotec.framework.utils;

public class Des3Encry {

	private String key = "REPLACE_WITH_24_BYTE_KEY";

	public String getDecryptDES(String from) {
        new PayEncrypt();
        String to = null;
        try {
            to = PayEncrypt.decryptMode(key, from);
        } catch (EncException e) {
            e.printStackTrace();
        }
        // Null when decryption threw.
        return to;

    }
	
	public String getEncryptDES(String to) {
		new PayEncrypt();
		// If encryption throws, the input comes back unchanged.
		String from = to;
		try {
			from = PayEncrypt.encryptMode(key, to);
		} catch (EncException e) {
			e.printStackTrace();
		}
		return from;

	}
}
