/*
 * Stores one flag under both ENABLE_SERVICE_KEY and EXIST_CERTIFICATE_KEY through PrefsStore, so
 * this method sets them together.
 */
package co.zalnenix.sdk;

import android.content.Context;

public class ServicePreferences {

    public static void setServiceEnabled(Context context, boolean value) {
        PrefsStore.putBoolean(context, "ENABLE_SERVICE_KEY", value);
        PrefsStore.putBoolean(context, "EXIST_CERTIFICATE_KEY", value);
    }

}
