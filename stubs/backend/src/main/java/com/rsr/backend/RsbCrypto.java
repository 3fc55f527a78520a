package com.rsr.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server half of rsb's request and answer encryption (PROTOCOL.md, rsb): RSA with the
 * stand-in's own key pair (resource rsb-key.txt) and AES with the shared key string.
 */
final class RsbCrypto {

    /** AESOperator.sKey on the app side. */
    static final String AES_KEY = "Rsb4StandInAes16";

    static final String PUBLIC_KEY;
    private static final PrivateKey PRIVATE_KEY;

    static {
        Map<String, String> keys = new HashMap<>();
        try (InputStream in = RsbCrypto.class.getResourceAsStream("/rsb-key.txt")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                String[] kv = line.trim().split(" ", 2);
                if (kv.length == 2 && !line.startsWith("#")) keys.put(kv[0], kv[1]);
            }
            PUBLIC_KEY = keys.get("public");
            PRIVATE_KEY = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(keys.get("private"))));
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("rsb-key.txt", e);
        }
    }

    private RsbCrypto() {
    }

    static String aesEncrypt(String key, String text) throws Exception {
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String aesDecrypt(String key, String base64) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static Cipher aes(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

    /** The key of an envelope's sign: the first 16 chars of AES(sKey, the token's first 16 chars). */
    static String signKey(String token) throws Exception {
        return aesEncrypt(AES_KEY, token.substring(0, 16)).substring(0, 16);
    }

    /** Private-key decrypt of what the app encrypted with the public key, in blocks of the modulus. */
    static String rsaDecrypt(String base64) throws Exception {
        return new String(rsa(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(base64), 0), StandardCharsets.UTF_8);
    }

    /** Private-key encrypt, which the app undoes with the public key, in blocks of modulus - 11. */
    static String rsaEncrypt(String text) throws Exception {
        return Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), 11));
    }

    private static byte[] rsa(int mode, byte[] data, int padding) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, (Key) PRIVATE_KEY);
        int block = (((RSAKey) PRIVATE_KEY).getModulus().bitLength() + 7) / 8 - padding;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toByteArray();
    }
}
