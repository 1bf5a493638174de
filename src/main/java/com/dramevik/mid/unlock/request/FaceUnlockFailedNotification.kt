package com.dramevik.mid.unlock.request

import com.dortavan.eid.R
import com.dramevik.mobileid.common.notification.UserNotification

/** Posted when a face step of a request unlock failed. */
class FaceUnlockFailedNotification : UserNotification {
    override val message: Int = R.string.request_unlock_face_failed
}
