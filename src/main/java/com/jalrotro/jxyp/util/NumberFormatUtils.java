package com.jalrotro.jxyp.util;

import java.text.DecimalFormat;

public class NumberFormatUtils {

    /**
     * Two decimals with thousands separators, e.g. 12345.6 gives "12,345.60".
     */
    public static String formatMoney(double money) {
        return new DecimalFormat("#,##0.00").format(money);
    }
}
