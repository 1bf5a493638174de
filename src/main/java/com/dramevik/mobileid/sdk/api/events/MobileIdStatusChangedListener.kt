package com.dramevik.mobileid.sdk.api.events

import com.dramevik.mobileid.sdk.MobileIdStatus

/**
 * Interface used to listen to MobileIS SDK managed status
 * @see [MobileIdStatus]
 */
interface MobileIdStatusChangedListener : EventListener {
    fun onMobileIdStatusChanged(status: MobileIdStatus)
}
