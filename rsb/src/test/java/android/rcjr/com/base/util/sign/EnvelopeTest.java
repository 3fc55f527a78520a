/*
 * Checks the client crypto against a server side written with the plain JDK: RSA over fixed-size
 * blocks in both directions, AES/ECB/PKCS5 with AESOperator's shared key, and the server address
 * picked from saved settings. A test passes only if each side reads exactly what the other wrote.
 */
package android.rcjr.com.base.util.sign;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.db.service.ParamService;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

/**
 * The wire format the server mirrors: RSA in blocks with the server's public key, AES with sKey.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    /**
     * Runs a PKCS#1 RSA cipher over the input block by block and joins the outputs. With a
     * 1024-bit key, encryption takes at most 117 plain bytes per block (128 − 11 for padding) and
     * decryption takes exactly 128 cipher bytes per block; for example, 300 plain bytes encrypt as
     * 117, 117 and 66.
     */
    private static byte[] rsa(int mode, Key key, byte[] in, int block) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += block) {
            // The last block takes only what remains: min(block, length − i).
            out.write(cipher.doFinal(in, i, Math.min(block, in.length - i)));
        }
        return out.toByteArray();
    }

    @Test
    public void rsaBlocksTravelBothWaysWithTheServersKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // 1024 bits gives the 128-byte RSA blocks that both directions below assume.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        RSAEncryptByPublicKey app = RSAEncryptByPublicKey.getInstance(
                Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT));
        StringBuilder json = new StringBuilder("{\"token\":\"");
        // Each repetition is 16 UTF-8 bytes (two 3-byte characters and ten digits), so 30 of them
        // make 480 bytes. That spans several blocks and puts multi-byte characters across block
        // edges.
        for (int i = 0; i < 30; i++) {
            json.append("令牌0123456789");
        }
        String request = json.append("\"}").toString();

        // The app encrypts with the public key, and the server side decrypts 128-byte blocks with
        // the private key.
        byte[] sent = Base64.decode(app.encryptPublicRSA(request), Base64.NO_WRAP);
        assertEquals(request, new String(rsa(Cipher.DECRYPT_MODE, pair.getPrivate(), sent, 128), StandardCharsets.UTF_8));

        // The answer is encrypted with the private key in 117-byte blocks, and the app must undo
        // it with the public key alone.
        byte[] answer = rsa(Cipher.ENCRYPT_MODE, pair.getPrivate(), request.getBytes(StandardCharsets.UTF_8), 117);
        assertEquals(request, app.decryptPublicRSA(Base64.encodeToString(answer, Base64.NO_WRAP)));
    }

    @Test
    public void aesWithTheSharedKeyReadsWhatTheServerWrote() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // These key bytes must equal AESOperator.sKey for both asserts to hold.
        cipher.init(Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                "Rsb4StandInAes16".getBytes(StandardCharsets.UTF_8), "AES"));
        String server = Base64.encodeToString(cipher.doFinal("{\"code\":\"0000\"}".getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

        // ECB has no IV, so encryption is deterministic and the app's output must match the
        // server's Base64 byte for byte.
        assertEquals("{\"code\":\"0000\"}", AESOperator.getInstance().decrypt(AESOperator.sKey, server));
        assertEquals(server, AESOperator.getInstance().encrypt("{\"code\":\"0000\"}"));
    }

    @Test
    public void theCustomServerIsTheSavedAddressEndingWithASlash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Api.getServerUrl is read while this activity is registered with ActivityManager; it is
        // removed again at the end.
        ActivityManager.getInstance().addActivity(activity);
        ParamService params = new ParamService(activity);
        params.setIntValue("net_type", 2);
        params.setValue("net_custom", "http://127.0.0.1:8080");
        // net_type 2 selects the saved custom address, with a trailing slash added.
        assertEquals("http://127.0.0.1:8080/", Api.getServerUrl());
        params.setIntValue("net_type", 0);
        // net_type 0 switches back to the built-in address.
        assertEquals("http://agent.example/", Api.getServerUrl());
        ActivityManager.getInstance().removeActivity(activity);
    }
}
