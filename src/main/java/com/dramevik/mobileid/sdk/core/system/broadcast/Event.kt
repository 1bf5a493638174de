/*
 * Contract for a broadcast event: a type plus its Parcelable payload.
 */
package com.dramevik.mobileid.sdk.core.system.broadcast

import android.os.Parcelable

interface Event<T: Parcelable> {
    val type: EventType
    val data: T
}
