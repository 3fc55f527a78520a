/*
 * Encrypts and decrypts UTF-8 text with AES/ECB/PKCS5Padding, using the static default key or one
 * that is passed in. A lazily created singleton holds no state of its own, and each call builds a
 * new Cipher.
 */
package android.rcjr.com.base.util.sign;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with a 16-character key; cipher text travels as Base64 (NO_WRAP).
 */
public class AESOperator {

    /**
     * 默认密钥，服务端持有同一个值
     */
    public static String sKey = "Rsb4StandInAes16";

    private static AESOperator instance;

    private AESOperator() {
    }

    /**
     * Synchronized so that two threads calling it first cannot each create an instance.
     */
    public static synchronized AESOperator getInstance() {
        if (instance == null) {
            instance = new AESOperator();
        }
        return instance;
    }

    /**
     * 用默认密钥加密
     */
    public String encrypt(String sSrc) throws Exception {
        return encrypt(sKey, sSrc);
    }

    public String encrypt(String key, String sSrc) throws Exception {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(sSrc.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public String decrypt(String key, String sSrc) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key);
        // Base64.DEFAULT also accepts line-wrapped input, while encrypt writes NO_WRAP.
        byte[] original = cipher.doFinal(Base64.decode(sSrc, Base64.DEFAULT));
        return new String(original, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes become the AES key, so they must be 16, 24 or 32 bytes long or
        // init throws; a 16-character ASCII key gives AES-128.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
