/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 bytes. It splits the input
 * into chunks that PKCS#1 v1.5 padding accepts and joins the ciphertext blocks into one unwrapped
 * Base64 string.
 */
package cn.i4.mobile.helper;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a Base64 X.509 public key, in blocks the key size allows, as Base64.
 */
public class RSAUtils {
    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        // PKCS#1 padding uses 11 bytes of each block. A 2048-bit key gives 256 - 11 = 245 bytes,
        // so 500 input bytes are encrypted as chunks of 245, 245 and 10.
        int block = ((java.security.interfaces.RSAPublicKey) key).getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < bytes.length; i += block) {
            out.write(cipher.doFinal(bytes, i, Math.min(block, bytes.length - i)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
