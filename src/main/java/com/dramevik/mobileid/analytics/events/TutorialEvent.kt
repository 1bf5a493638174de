/*
 * Reports the beginning and end of the tutorial. Each method sends a GenericEvent whose only
 * attribute is the cached transaction ID.
 */
package com.dramevik.mobileid.analytics.events

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.common.configuration.Settings

class TutorialEvent(
    private val settings: Settings,
    private val analytics: Analytics,
    private val cache: Cache
) {
    /**
     * The value strings are the event names sent to Analytics; BEGIN_TUTORIAL_FINISH is reported
     * as "Tutorial finished".
     */
    enum class Tag(val value: String) {
        BEGIN_TUTORIAL("Begin Tutorial"),
        BEGIN_TUTORIAL_FINISH("Tutorial finished"),
    }

    fun beginTutorial() {
        GenericEvent.Builder(settings, analytics, Tag.BEGIN_TUTORIAL.value)
            .addTransactionId(cache)
            .build()
            .send()
    }

    fun beginTutorialFinish() {
        GenericEvent.Builder(settings, analytics, Tag.BEGIN_TUTORIAL_FINISH.value)
            .addTransactionId(cache)
            .build()
            .send()
    }
}
