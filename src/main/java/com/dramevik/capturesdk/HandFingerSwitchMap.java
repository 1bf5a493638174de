/*
 * Builds two ordinal-to-case tables for switches over Hand and Finger values. Each listed constant
 * gets a 1-based case number, and slots for constants not listed stay 0.
 */
package com.dramevik.capturesdk;

import com.dramevik.smartsdk.capture.msc.data.finger.Finger;
import com.dramevik.smartsdk.capture.msc.data.finger.Hand;

public final class HandFingerSwitchMap {
  public static final int[] $SwitchMap$com$dramevik$smartsdk$capture$msc$data$finger$Hand;
  public static final int[] $SwitchMap$com$dramevik$smartsdk$capture$msc$data$finger$Finger;

  static {
    int[] handMapping = new int[Hand.values().length];
    handMapping[Hand.LEFT.ordinal()] = 1;
    handMapping[Hand.RIGHT.ordinal()] = 2;
    $SwitchMap$com$dramevik$smartsdk$capture$msc$data$finger$Hand = handMapping;
    // Case numbers follow the order written here, so RING is 2 and MIDDLE is 3 rather than
    // following the index-to-little order.
    int[] fingerMapping = new int[Finger.values().length];
    fingerMapping[Finger.INDEX.ordinal()] = 1;
    fingerMapping[Finger.RING.ordinal()] = 2;
    fingerMapping[Finger.MIDDLE.ordinal()] = 3;
    fingerMapping[Finger.LITTLE.ordinal()] = 4;
    $SwitchMap$com$dramevik$smartsdk$capture$msc$data$finger$Finger = fingerMapping;
  }
}
