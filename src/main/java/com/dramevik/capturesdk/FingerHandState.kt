/*
 * Holds a hand, its amputee fingers and its captured fingers, kept in insertion order without
 * duplicates.
 */
package com.dramevik.capturesdk

import com.dramevik.smartsdk.capture.msc.data.finger.AmputeeFingers
import com.dramevik.smartsdk.capture.msc.data.finger.Finger
import com.dramevik.smartsdk.capture.msc.data.finger.Hand

class FingerHandState(val hand: Hand, val amputeeFingers: AmputeeFingers) {
    val capturedFingers = LinkedHashSet<Finger>()
}
