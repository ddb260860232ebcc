/*
 * Supplies two comparators for installed items. One orders items by first letter, putting A to Z
 * before everything else. The other orders items by time, newest first.
 */
package cn.i4.mobile.virtualapp.utils;

import cn.i4.mobile.virtualapp.home.models.InstallVappItem;

import java.util.Comparator;

public class VAppSequence {


    public static class VAppInstallComparator implements Comparator<InstallVappItem> {
        @Override
        public int compare(InstallVappItem e1, InstallVappItem e2) {
            // Items starting with A-Z come first, then order by the upper-cased first character
            String letter1 = ("" + e1.getFirstLetter().charAt(0)).toUpperCase();
            String letter2 = ("" + e2.getFirstLetter().charAt(0)).toUpperCase();
            // For a one-character string, hashCode equals its char code, so "b" upper-cased gives
            // 66; codes 65 to 90 are A to Z.
            int ascii1 = letter1.hashCode();
            int ascii2 = letter2.hashCode();
            boolean is1Ascii = ascii1 >= 65 && ascii1 <= 90;
            boolean is2Ascii = ascii2 >= 65 && ascii2 <= 90;
            if (is1Ascii && !is2Ascii) {
                return -1;
            } else if (!is1Ascii && is2Ascii) {
                return 1;
            }
            // Two letters, or two non-letters, sort by code: "B" (66) against "Z" (90) gives -24,
            // so B comes first.
            return ascii1 - ascii2;
        }
    }


    public static class VAppTimeComparator implements Comparator<InstallVappItem> {
        @Override
        public int compare(InstallVappItem a, InstallVappItem b) {
            // A smaller time returns 1, so a=5, b=9 places b first.
            if (a.getTime() < b.getTime()) {
                return 1;
            } else if (a.getTime() == b.getTime()) {
                return 0;
            } else {
                return -1;
            }
        }
    }


}
