/*
 * Round-trips a card-number string through AESUtils encryption and decryption with the same
 * passphrase and expects the original text back.
 */
package com.minotec.framework.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Test
    public void decryptsWhatItEncrypts() throws Exception {
        String text = "6222020202020202";
        assertEquals(text, AESUtils.decryptStr(AESUtils.encryptStr(text, "口令"), "口令"));
    }
}
