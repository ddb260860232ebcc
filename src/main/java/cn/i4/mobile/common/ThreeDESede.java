/*
 * Encrypts and decrypts strings with Triple DES in ECB mode with PKCS5 padding, carrying
 * ciphertext as Base64 text. Each call builds its key from the UTF-8 bytes of the given key
 * string.
 */
package cn.i4.mobile.common;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import cn.i4.mobile.commonsdk.app.original.utils.BASE64;

public class ThreeDESede {

    //请设置自己的Key
    public static final String PASSWORD_CRYPT_KEY = "YOUR_3DES_KEY_PLACEHOLDER";

    public static void main(String[] args) throws Exception {
        System.out.println("Hello World");
    }

    /*
     *加密
     */
    public static String encryptMode(String src,String key) throws Exception {
        //生成密钥
        DESedeKeySpec dks = new DESedeKeySpec(key.getBytes("UTF-8"));
        // DESedeKeySpec needs at least 24 key bytes and uses the first 24; a shorter key makes its
        // constructor throw InvalidKeyException.
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        SecretKey deskey = keyFactory.generateSecret(dks);
        //加密
        Cipher c1 = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        c1.init(Cipher.ENCRYPT_MODE, deskey);
        // Padding rounds the plaintext up to a multiple of 8 bytes, so 5 input bytes give 8 cipher
        // bytes and 12 Base64 characters.
        String pwd = BASE64.encode(c1.doFinal(src.getBytes()));
        // Removes any line breaks the encoder inserted so the result is a single line.
        return pwd.replaceAll("\r","").replaceAll("\n","");
    }

    /**
     * 解密
     */
    public static String decryptMode(String src,String key) throws Exception {
        // Input must be Base64 of a ciphertext whose length is a multiple of 8, or doFinal throws.
        byte[] srcByte = Base64.decode(src, Base64.DEFAULT);
        //生成密钥
        DESedeKeySpec dks = new DESedeKeySpec(key.getBytes("UTF-8"));

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        SecretKey deskey = keyFactory.generateSecret(dks);
        //解密
        Cipher c1 = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        c1.init(Cipher.DECRYPT_MODE, deskey);
        return new String(c1.doFinal(srcByte));

    }
}
