package com.belvavik.gs.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.belvavik.gs.bean.SignInfo;

import org.litepal.crud.DataSupport;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Util {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The logged-in user: the SignInfo row that login saves. Null when there is none.
     */
    public static SignInfo getCurrentUser() {
        return DataSupport.findFirst(SignInfo.class);
    }

    /** Lowercase 32-char hex MD5 of the UTF-8 text. */
    public static String Md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void changeViewInAnim(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    public static void changeViewOutAnim(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    /** Hides the soft keyboard. */
    public static void closeInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** versionName of this app, or "" if it cannot be read. */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Aliyun OSS thumbnail of an image URL: resized to fill w x h. An empty URL is returned as "".
     */
    public static String getAliImageFillSmall(String url, int w, int h) {
        if (TextUtils.isEmpty(url)) return "";
        return url + "?x-oss-process=image/resize,m_fill,w_" + w + ",h_" + h;
    }

    /** Rounds v half-up to scale decimals. */
    public static double getBigDecimalValueScale(int scale, double v) {
        return new BigDecimal(String.valueOf(v)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
