package com.dramevik.mid.unlock.request

import com.dortavan.eid.R
import com.dramevik.mobileid.common.notification.UserNotification

/** Posted when the PIN step of a request unlock failed. */
class PinUnlockFailedNotification : UserNotification {
    override val message: Int = R.string.request_unlock_pin_failed
}
