package com.belvavik.gs.util;

import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Locale;

public class PublicUtil {

    /** Two decimals, rounded half-up, e.g. 12.5 -> "12.50". */
    public static String formatPoint2(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Withdrawal fee = amount x rate. A missing rate (settings not loaded yet) counts as no fee.
     */
    public static double getService(float amount, String rate) {
        if (TextUtils.isEmpty(rate)) return 0;
        return new BigDecimal(String.valueOf(amount)).multiply(new BigDecimal(rate.trim())).doubleValue();
    }

    /** Mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /** Shows only the last four digits of a card number. */
    public static void showBankCardNumberByAsterisk(TextView textView, String cardNo) {
        if (cardNo == null || cardNo.length() <= 4) {
            textView.setText(cardNo);
            return;
        }
        textView.setText("**** **** **** " + cardNo.substring(cardNo.length() - 4));
    }
}
