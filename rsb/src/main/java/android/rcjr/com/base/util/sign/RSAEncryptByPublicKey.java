/*
 * getInstance decodes and parses the key once. Both directions then go through doFinal, which runs
 * one new Cipher over the input in fixed-size chunks and joins the outputs. The chunk size comes
 * from the key's modulus length in bytes.
 */
package android.rcjr.com.base.util.sign;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding with a server's public key (Base64 of the X.509 SubjectPublicKeyInfo).
 * Encryption works in blocks of modulus - 11 bytes, decryption of what the server encrypted with
 * its private key in blocks of the modulus size. Failures surface as IllegalStateException.
 */
public class RSAEncryptByPublicKey {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private final RSAPublicKey publicKey;

    private RSAEncryptByPublicKey(RSAPublicKey publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Bad Base64, a non-X.509 encoding or a non-RSA key all end in the same IllegalStateException,
     * which carries the cause.
     */
    public static RSAEncryptByPublicKey getInstance(String publicKeyBase64) {
        try {
            byte[] encoded = Base64.decode(publicKeyBase64, Base64.DEFAULT);
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(encoded));
            return new RSAEncryptByPublicKey(key);
        } catch (Exception e) {
            throw new IllegalStateException("公钥无效", e);
        }
    }

    /**
     * 公钥加密，结果为Base64
     */
    public String encryptPublicRSA(String data) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        // PKCS#1 v1.5 padding uses 11 bytes of each block, so a 2048-bit key (256 bytes) encrypts
        // 245 input bytes per chunk; 500 bytes become three chunks and 768 output bytes.
        return Base64.encodeToString(doFinal(Cipher.ENCRYPT_MODE, bytes, modulusBytes() - 11), Base64.NO_WRAP);
    }

    /**
     * 公钥解密服务端私钥加密的Base64数据
     */
    public String decryptPublicRSA(String data) {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        // Each encrypted block is exactly modulus-size, so the input is cut at 256-byte boundaries
        // for a 2048-bit key.
        return new String(doFinal(Cipher.DECRYPT_MODE, bytes, modulusBytes()), StandardCharsets.UTF_8);
    }

    private int modulusBytes() {
        // The bit length is rounded up to whole bytes: 2048 bits gives 256, and 1023 bits gives
        // 128.
        return (publicKey.getModulus().bitLength() + 7) / 8;
    }

    private byte[] doFinal(int mode, byte[] input, int block) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, publicKey);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < input.length; offset += block) {
                out.write(cipher.doFinal(input, offset, Math.min(block, input.length - offset)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("RSA失败", e);
        }
    }
}
