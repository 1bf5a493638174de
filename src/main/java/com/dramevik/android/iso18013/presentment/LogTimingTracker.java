/*
 * Holds two static, thread-safe log stores: a queue of keyed pending logs and a map from key to
 * DLog. getTimestampDelta reads the map to measure the time between two logged events.
 */
package com.dramevik.android.iso18013.presentment;

import com.dramevik.android.logging.api.model.DLog;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Pair;

public final class LogTimingTracker {

    public static final LogTimingTracker instance = new LogTimingTracker();

    public static final ConcurrentLinkedQueue<Pair<String, DLog>> pendingLogs = new ConcurrentLinkedQueue<>();
    public static final ConcurrentHashMap<String, DLog> logsByKey = new ConcurrentHashMap<>();

    public final long getTimestampDelta(
            String lowerBoundKey,
            String upperBoundKey) {

        DLog upperLog = logsByKey.get(upperBoundKey);
        long maybeTimestampA = upperLog == null ? 0 : upperLog.getTimestamp();
        DLog lowerLog = logsByKey.get(lowerBoundKey);
        long maybeTimestampB = lowerLog == null ? 0 : lowerLog.getTimestamp();

        // A missing log or a timestamp of 0 gives 0, so 0 means either no data or equal times. For
        // example, upper 1500 and lower 1200 give 300, and an upper log earlier than the lower one
        // gives a negative result.
        if ((maybeTimestampA == 0) || (maybeTimestampB == 0)) {
            return 0;
        } else {
            return maybeTimestampA - maybeTimestampB;
        }
    }
}
