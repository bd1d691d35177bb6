// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only (isNumberLetter is the one string helper the app uses).
package com.ab.util;

public final class AbStrUtil {

    private AbStrUtil() {
    }

    /** True when the text is non-empty and made only of ASCII letters and digits. */
    public static boolean isNumberLetter(String str) {
        return str != null && str.matches("[A-Za-z0-9]+");
    }
}
