/*
 * Checks that Cryptogram gives a different ciphertext on each encryption of the same text and
 * passphrase, and that decryption still recovers the original text.
 */
package com.minotec.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CryptogramTest {

    @Test
    public void decryptsWhatItEncryptsAndNeverRepeatsACiphertext() throws Exception {
        String text = "6222020202020202|6222020202020202";
        String first = Cryptogram.encrypt("口令", text);
        assertNotEquals(first, Cryptogram.encrypt("口令", text));
        assertEquals(text, Cryptogram.decrypt("口令", first));
    }
}
