/*
 * Reports face unlock outcomes. Each method packs its arguments and a fixed tag into
 * UnlockBuilderData, has the shared factory configure a builder, and then builds and sends the
 * event in the same call.
 */
package com.dramevik.mobileid.analytics.events

class UnlockFaceEventSender(
    val unlockEventBuilderFactory: UnlockEventBuilderFactory
) {

    fun success(durationTime: Long, retries: Int, unlockContext: String){
        val unlockBuilderData = UnlockBuilderData(
            eventName = UnlockEvent.Tag.UNLOCK_WITH_FACE_SUCCESS.value,
            durationTime = durationTime,
            retries = retries,
            unlockContext = unlockContext
        )
        // Nothing is returned, so the caller gets no handle on the sent event.
        unlockEventBuilderFactory.create(unlockBuilderData).build().send()
    }

    /**
     * Same as success except for the tag. The attempt count is still reported as retries.
     */
    fun failure(durationTime: Long, retries: Int, unlockContext: String){
        val unlockBuilderData = UnlockBuilderData(
            eventName = UnlockEvent.Tag.UNLOCK_WITH_FACE_FAILURE.value,
            durationTime = durationTime,
            retries = retries,
            unlockContext = unlockContext
        )
        unlockEventBuilderFactory.create(unlockBuilderData).build().send()
    }

}
