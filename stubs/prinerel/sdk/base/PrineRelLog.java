// Stand-in for the PrineRel SDK's log: writes to android.util.Log.
package prinerel.sdk.base;

import android.util.Log;

public class PrineRelLog {
    private static final String TAG = "PrineRel";
    /** The host's setting for the networks' own logs. */
    public static boolean adNetworkLogsEnabled;

    public static boolean isAdNetworkLogsEnabled() {
        return adNetworkLogsEnabled;
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
