/*
 * Holds two fixed orders of the same four fingers. The first runs from index to little, and the
 * second is its reverse.
 */
package com.dramevik.capturesdk;

import com.dramevik.smartsdk.capture.msc.data.finger.Finger;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FingerLists {

    public static final List<Finger> ASCENDING_FINGERS = CollectionsKt.listOf(new Finger[]{Finger.INDEX, Finger.MIDDLE, Finger.RING, Finger.LITTLE});
    public static final List<Finger> DESCENDING_FINGERS = CollectionsKt.listOf(new Finger[]{Finger.LITTLE, Finger.RING, Finger.MIDDLE, Finger.INDEX});
}
