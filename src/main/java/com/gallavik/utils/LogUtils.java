/*
 * Writes the library's log lines through android.util.Log.
 */
package com.gallavik.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "gallavik";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Logs msg as an error only when show is true.
     */
    public static void e(boolean show, String msg) {
        if (show) {
            Log.e(TAG, msg);
        }
    }
}
