/*
 * Encrypts a string with Triple DES in ECB mode with PKCS5 padding, keyed by the UTF-8 bytes of
 * the key, and returns the ciphertext as Base64 text.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class DESKeySpec {
    public static String encryptMode(String src, String key) throws Exception {
        // DESedeKeySpec uses the first 24 key bytes and throws InvalidKeyException when the key
        // encodes to fewer.
        DESedeKeySpec desKeySpec = new DESedeKeySpec(key.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        SecretKey securekey = keyFactory.generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, securekey);
        byte[] cipherText = cipher.doFinal(src.getBytes());
        // Carriage returns and line feeds are stripped so the result is one line however
        // BASE64.encode wraps it.
        return BASE64.encode(cipherText).replaceAll("\r","").replaceAll("\n","");
    }
}
