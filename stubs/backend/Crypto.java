// Stand-in for the promoter front-end server: crypto shared with the app's EncryptManager/SignUtil.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Scheme (same as the app): per-request 24-char session key; mobKey = Base64(RSA/ECB/PKCS1(serverPublicKey, key UTF-8));
 * fields = Base64(DESede/ECB/PKCS5(key UTF-8, value UTF-8));
 * sign = lower-hex MD5(UTF-8 of sorted "name=value&" over the named non-empty fields + "key=" + session key).
 */
public final class Crypto {

    /** PKCS#8 private half of the key pair whose public half is embedded in the app's EncryptManager. */
    private static final String PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCj8zZTrfvhkk2cPFk1bbxgVts87FkGSFPWPZKtxJhohD0GSGQhtz5BCnVStv9F7xEZfLqAt9LsbRWYeNEMSLY3+HqYTpAIDtkt0k2S20sQpNN+7EjdzcrUvSzakswHixgWOTlNeaSJ59Le6kK5pRKmFvFBo+pZqjiU5eBVz5K/nfWMZpGHoAi48RFr1DFIT2WwUIJRAd1AeLA5816qddieq+qsw9tEnqErjRlr0jyq5fnNL2KMKA7i4+LrPv+DNNFPp43ykHdg+9ebOH3i+d4MWXa2K19XFGjR5db/wKmG8dyy3QBKyj6Q85BanIRy8YFI335ZOOO1aayHAyBZjK0hAgMBAAECggEAIHM1mAdyONn30YoiUBBpvhnC6AKRtkwfh+KFAy7LybgOyg0PAJtfz4jN4vLEgOeKF2TYFz0LGu+WXCjhm5BSvK5KOZYnLOkfdFHRN9V+vIsbL15+J6ShVk0hMRvoFUAjItbtsBd5CTCgzK1KSqtRDx2wX8EdU+T8sP/00Jc2oQVFqs9vZ9UVzfsNU07IR8BYvIb97OQ9P/N02XGuq5x/CO+Zn7oGjLQRL6pz38Kn5NWhAuXAGvY87Q3tOi+VYp9YWt7Qi81+FP4kfQo4eVpbM5Gnaepst+V0oDsRgZnNCDhMQklP9+uPgOnIJGEU4ulJf/aRUpwR8gNW2sUQt4QZ7wKBgQDkts3KNIHOCksE++UfY6qsxe8RFKvFAy3GTGFoanqv8jBLBcBYaIc3X4JkxNGQ9dz1mqCcP61vEnJUvrQ43ECEvNrHqt8XKWwObleT9mZSeqxmCKUMSest/Cpv35r+D7p4jYDA3MI7RGIapXatC9m6tnqxQbr1AF9S7uD+T9yiFwKBgQC3gnBdoqmZYc+dk07JIyS8xDenNvwWeq0SldM+tArvQSNxpG9uASwbsuLWymricahTMs8h25WxnqxhrYwi5uwwMH5gaZ4YshNfhvUc48mZkCO3PB4PCUoZVwacRSe4O/QsGGH+49AI0NINoP5OSjnmdahNEEfbG63141PT0HVFhwKBgQDdvq6/ATFoxmn9pwt553Oulyk18kindnGG9L7sMXBJ7hIMasMV9CJE+YC+mmRkmztjlEtrsgFA0y2uJEcvabvT9hZXx78MAckWJL0cY6TJCs7jDjaXN4Ogzf+G/9CRykYMY4UVd/OI6sAC/bGWDQtID2vdN9E/gODq01eouV08eQKBgCPPc4gCNyB0YuR4G5bKod+oVsftxfHJDL8kt61zyvJ3fqgtk4Ue+3GIThXmOEdqMJPTxXHw/NxFf5QsHr2s3Ihm3jKISc696WPp3Sk/Flc+NooKVD9Q68HYJrUWFbMxF+wG8hCgejdOML9yHE5A092yNh6bv7n1Q9RJAVHDSy8/AoGAAQ6+SE/XhhlvqpvK+6Da7J0XeFNjdfKHSu1f3huHErsY6YPGqSQX8/63pvJf1ah0S0UKjmXdePXUnBqPTu0TDl7EPrRGmbPiMJLJ6Q+Z4F4wtmpckLLne+nSgVLidzr/Vy9GGQ09xPm0TOBMp/wfIp0+UDbZNB3Rk4xs9Y/PW6M=";

    private static volatile PrivateKey privateKey;

    private Crypto() {
    }

    private static PrivateKey privateKey() throws Exception {
        if (privateKey == null) {
            privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        }
        return privateKey;
    }

    /** Recovers the session key from mobKey; null if it cannot be unwrapped. */
    public static String sessionKey(String mobKey) {
        if (mobKey == null || mobKey.isEmpty()) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey());
            String key = new String(cipher.doFinal(Base64.getMimeDecoder().decode(mobKey)), StandardCharsets.UTF_8);
            return key.length() >= 24 ? key : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher des(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DESede")
                .generateSecret(new DESedeKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return cipher;
    }

    public static String encrypt(String key, String plain) {
        try {
            return Base64.getEncoder().encodeToString(des(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a field; throws IllegalArgumentException if the value is not valid ciphertext for this key. */
    public static String decrypt(String key, String cipherText) {
        try {
            return new String(des(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("bad ciphertext", e);
        }
    }

    /** Signature over the named values (values looked up through {@code values}). */
    public static String sign(String key, Function<String, String> values, String... names) {
        StringBuilder sb = new StringBuilder();
        if (names != null) {
            String[] sorted = names.clone();
            Arrays.sort(sorted);
            for (String name : sorted) {
                String v = values.apply(name);
                if (v != null && !v.isEmpty()) {
                    sb.append(name).append('=').append(v).append('&');
                }
            }
        }
        sb.append("key=").append(key);
        return hex(md5(sb.toString()));
    }

    public static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Turns a password digest as the app sends it (hex MD5 or Base64 of the raw MD5) into the raw 16 bytes;
     * null if it is neither.
     */
    public static byte[] passwordDigest(String sent) {
        if (sent == null) {
            return null;
        }
        String s = sent.trim();
        if (s.matches("[0-9a-fA-F]{32}")) {
            byte[] out = new byte[16];
            for (int i = 0; i < 16; i++) {
                out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
            }
            return out;
        }
        try {
            byte[] raw = Base64.getMimeDecoder().decode(s);
            return raw.length == 16 ? raw : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
