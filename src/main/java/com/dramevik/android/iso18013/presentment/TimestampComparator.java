/*
 * Sorts kotlin Pairs in ascending order by the timestamp of the DLog in their second slot, which
 * getSecond reads.
 */
package com.dramevik.android.iso18013.presentment;

import com.dramevik.android.logging.api.model.DLog;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class TimestampComparator<T> implements Comparator<T> {

    @Override
    public int compare(T a, T b) {
        // An element that is not a Pair, or whose second slot is not a DLog, throws
        // ClassCastException.
        return ComparisonsKt.compareValues(
                ((DLog) ((Pair<?, ?>) a).getSecond()).getTimestamp(),
                ((DLog) ((Pair<?, ?>) b).getSecond()).getTimestamp());
    }
}
