package cn.i4.mobile.commonsdk.app.utils.record.audio;

public class Cons {
    /**
     * helper method to convert an array of bytes to a string of hexadecimal values
     *
     * @param b array of bytes that should be converted to a string of hexadecimal values
     * @return converted string of hexadecimal values of the bytes
     */

    public static final String byte2hex(byte[] b) {

        // String Buffer can be used instead

        String hs = "";

        String stmp = "";

        if (b == null) {

            throw new IllegalArgumentException("Argument b ( byte array ) is null! ");

        }

        for (int n = 0; n < b.length; n++) {

            // Masking stops sign extension, so byte -1 gives "ff", not "ffffffff".
            stmp = java.lang.Integer.toHexString(b[n] & 0xff);

            if (stmp.length() == 1) {

                hs += ("0" + stmp + " ");

            } else {

                hs += (stmp + " ");

            }
        }

        return hs.toUpperCase();// 转成大写

    }


    /**
     * 获取帧的音频大小
     */
    public static int byteSize(byte[] adtsHeader) {

        int ret;
        // Joins the low 2 bits of byte 3, all of byte 4 and the top 3 bits of byte 5 into 13 bits
        // (0 to 8191). Bytes 01 02 40 give 2048+16+2=2066. The array needs at least 6 bytes.
        ret = (adtsHeader[3] & 3) << 11; // 3在二进制中为11
        ret += (adtsHeader[4] & 0xff) << 3; // 11111111
        ret += (adtsHeader[5] & 0xff) >> 5;
        return ret;
    }
}
