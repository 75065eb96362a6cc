/*
 * isEmpty tests any object's toString, while isBlank also counts whitespace-only text, so "  " is
 * blank but not empty.
 */
package com.jalrotro.jxyp.util;

public class StringUtil {

    /**
     * Null, or text of length 0.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || obj.toString().length() == 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
