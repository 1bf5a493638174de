/*
 * Sends a one-off analytics event tagged with one of two encryption-environment names. Each call
 * builds a GenericEvent from the matching Tag value and sends it at once.
 */
package com.dramevik.mobileid.core.cache.localytics

import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.analytics.events.GenericEvent

class EncryptionEvent(val analytics: Analytics) {
    fun tee() {
        GenericEvent.Builder(null, analytics, Tag.TEE.value)
            .build()
            .send()
    }

    fun se() {
        GenericEvent.Builder(null, analytics, Tag.SE.value)
            .build()
            .send()
    }

    enum class Tag(val value: String) {
        TEE("Trusted Execution Environment"),
        SE("Secure Element with Strong Box")
    }
}
