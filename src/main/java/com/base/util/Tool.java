package com.base.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.Locale;

/**
 * Small text and input helpers.
 */
public class Tool {

    /**
     * The trimmed text of the view, or null when it is empty.
     */
    public static String getTextViewContent(TextView textView) {
        String text = textView.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    /**
     * An amount with two decimals, e.g. 37.5 gives "37.50".
     */
    public static String numberFormat(double number) {
        return String.format(Locale.US, "%.2f", number);
    }

    /**
     * The typed amount as shown: no leading zeros and at most two decimals; "12." stays "12.".
     */
    public static String format(String input) {
        int dot = input.indexOf('.');
        String integer = (dot < 0 ? input : input.substring(0, dot)).replaceFirst("^0+(?=\\d)", "");
        if (dot < 0) {
            return integer;
        }
        String decimals = input.substring(dot + 1);
        if (decimals.length() > 2) {
            decimals = decimals.substring(0, 2);
        }
        return integer + "." + decimals;
    }

    /**
     * As format, but an empty input shows "0.00".
     */
    public static String format00(String input) {
        if (input == null || input.isEmpty()) {
            return "0.00";
        }
        return format(input);
    }

    /**
     * The path to upload for a picture file; the picture is sent as it is.
     */
    public static String getPath(String filePath) {
        return filePath;
    }

    public static void dismissSoftInputFromWindow(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
