package com.dramevik.capturesdk

import com.dramevik.smartsdk.capture.msc.data.finger.AmputeeFingers
import com.dramevik.smartsdk.capture.msc.data.finger.Hand

class HandAmputeeState(val hand: Hand, amputeeFingers: AmputeeFingers) {
    val fingerSelection = FingerHandState(hand, amputeeFingers)
}
