// Stand-in for Google Play services (not served on Maven Central): only the members this project calls.
// A logger with a tag and a message prefix, writing to android.util.Log.
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {

    private final String tag;
    private final String prefix;

    public GmsLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void e(String tag, String message) {
        Log.e(this.tag.isEmpty() ? tag : this.tag, prefix + message);
    }
}
