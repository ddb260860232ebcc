/*
 * Derives an index letter for contact names by mapping non-ASCII characters through GBK
 * zone-position ranges, and orders contacts by that letter. getSpells checks the input and calls
 * getFirstLetter for each character. getFirstLetter encodes one character in GBK, and convert
 * looks up the resulting value in two parallel tables. Results that fit nowhere become "#".
 * ContactComparator then sorts on the first character of each contact's stored first letter.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo;

import java.io.UnsupportedEncodingException;
import java.util.Comparator;
import java.util.regex.Pattern;

public class LatterUtils {

    //GB2312编码与区位码的差值
    private final static int GB_SP_DIFF = 160;
    //存放所有大写字母中文的区间第一位
    private final static int[] secPosValueList = { 1601, 1637, 1833, 2078,
            2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730,
            3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600 };
    /**
     * Parallel to secPosValueList: entry j is used for values from secPosValueList[j] up to but
     * not including secPosValueList[j+1], so it has one entry fewer than the boundary list.
     */
    private final static String[] firstLetter = { "A", "B", "C", "D", "E", "F",
            "G", "H", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "W", "X", "Y", "Z" };

    public static String getSpells(String characters) {
        // An empty string yields "#". isLetter matches only a single ASCII letter, so "a" becomes
        // "A", but "ab" goes on to the loop.
        if(characters.length() ==0 ){
            return "#";
        }
        if(isLetter(characters)){
            return characters.toUpperCase();
        }
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < characters.length(); i++) {
            char ch = characters.charAt(i);
            // ch>>7 == 0 means a code below 128, so any ASCII character anywhere, as in "ab" or
            // "张3", makes the whole result "#". Every other character adds one letter, or "-" when
            // no range fits.
            if(ch>>7 == 0) {
                return "#";
            } else {
                String spell = getFirstLetter(ch + "");
                buffer.append(spell);
            }
        }
        // Only a single unmatched character leaves exactly "-"; in longer results an unmatched "-"
        // stays in place.
        if(buffer.toString().equals("-")){
            return "#";
        }
        return buffer.toString();
    }

    public static boolean isLetter(String characters){
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        return pattern.matcher(characters).matches();
    }

    public static String getFirstLetter(String ch) {
        byte[] uniCode = null;
        try {
            uniCode = String.valueOf(ch).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "#";
        }
        // A positive first GBK byte means a single-byte character, which has no zone-position
        // value. A character that GBK cannot encode becomes '?' and is also caught here.
        if (uniCode[0] > 0) {
            return "#";
        }
        return convert(uniCode);
    }

    static String convert(byte[] bytes) {
        String result = "-";
        for (int i = 0; i < bytes.length; i++) {
            // Byte subtraction wraps, so each byte ends up as its unsigned value minus 160; for
            // example 0xB0, signed -80, becomes 16. The array is changed in place.
            bytes[i] -= GB_SP_DIFF;
        }
        // Zone times 100 plus position, so zone 20 and position 5 give 2005.
        int secPosValue = bytes[0] * 100 + bytes[1];
        // j stops at 22 so secPosValueList[j+1] stays in range. A value below the first boundary,
        // or at or above the last, keeps "-".
        for (int j = 0; j < 23; j++) {
            if (secPosValue >= secPosValueList[j]
                    && secPosValue < secPosValueList[j + 1]) {
                result = firstLetter[j];
                break;
            }
        }
        return result;
    }

    public static class ContactComparator implements Comparator<ContactInfo> {

        @Override
        public int compare(ContactInfo o1, ContactInfo o2) {
            // 获取ascii值
            String letter = o1.getFirstLetter();
            // The hashCode of a one-character String equals that character's code, so n1 and n2
            // are UTF-16 values, and 65 to 90 covers 'A' to 'Z'. An empty first letter throws
            // StringIndexOutOfBoundsException.
            int n1 = ("" + letter.charAt(0)).toUpperCase().hashCode();
            int n2 = ("" + o2.getFirstLetter().charAt(0)).toUpperCase()
                    .hashCode();
            boolean b1 = false;
            boolean b2 = false;
            if (n1 >= 65 && n1 <= 90) {
                b1 = true;
            }
            if (n2 >= 65 && n2 <= 90) {
                b2 = true;
            }
            if (!b1 && b2) {// 他们谁是字母谁靠前
                return 1;
            } else if (b1 && !b2) {
                return -1;
            } else {
                // When both are letters or both are not, order is by character code, so 'A' (65)
                // comes before 'B' (66).
                return n1 - n2;
            }
        }
    }
}
