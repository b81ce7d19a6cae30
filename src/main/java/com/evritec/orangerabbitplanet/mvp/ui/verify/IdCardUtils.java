/*
 * Checks an 18-character ID's pattern, birth date and weighted check character.
 */
package com.evritec.orangerabbitplanet.mvp.ui.verify;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * An 18-character resident ID: 17 digits, a real birth date at 7-14 and the check character.
     */
    public static boolean isValid(String id) throws ParseException {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        // Strict parsing of characters 7-14: an impossible date such as 19990230 throws
        // ParseException rather than returning false.
        format.parse(id.substring(6, 14));
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        // The weighted sum of the first 17 digits picks the expected character: a sum of 123 gives
        // 123 % 11 = 2, so the last character must be X or x.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
