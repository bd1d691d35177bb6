// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only (isLeapYear is the one date helper the app uses).
package com.ab.util;

public final class AbDateUtil {

    private AbDateUtil() {
    }

    /** Gregorian rule: every 4th year, except centuries not divisible by 400. */
    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
