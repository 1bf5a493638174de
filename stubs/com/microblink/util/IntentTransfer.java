// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Hands SDK objects (settings, recognizers with their native results, images) to the activity that an intent starts
// or returns to. They are objects of this process that no parcel can carry, so the intent carries a number under
// which the object waits here.
package com.microblink.util;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class IntentTransfer {

    private static final Map<Long, Object> WAITING = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong();

    private IntentTransfer() {
    }

    public static void put(Intent intent, String key, Object value) {
        long id = NEXT.incrementAndGet();
        WAITING.put(id, value);
        intent.putExtra(key, id);
    }

    /** The object put under the key, or null when the intent holds none. */
    public static Object get(Intent intent, String key) {
        if (intent == null || !intent.hasExtra(key)) {
            return null;
        }
        return WAITING.get(intent.getLongExtra(key, 0L));
    }
}
