/*
 * Reports biometric unlock outcomes without touching GenericEvent directly. Each method packs an
 * UnlockEvent tag value, the duration and the unlock context into UnlockBuilderData. It hands that
 * data to the injected factory, then calls build and send on the builder the factory returns, so
 * how the attributes are laid out depends on that factory's builder.
 */
package com.dramevik.mobileid.analytics.events

class UnlockBiometricEventSender(
    private val unlockEventBuilderFactory: UnlockEventBuilderFactory
) {
    fun success(durationTime: Long, unlockContext: String) {
        val data = UnlockBuilderData(
            eventName = UnlockEvent.Tag.UNLOCK_WITH_BIOMETRICS_SUCCESS.value,
            durationTime = durationTime,
            unlockContext = unlockContext)

        unlockEventBuilderFactory.create(data)
            .build()
            .send()
    }

    fun failure(durationTime: Long, unlockContext: String) {
        val data = UnlockBuilderData(
            eventName = UnlockEvent.Tag.UNLOCK_WITH_BIOMETRICS_FAILURE.value,
            durationTime = durationTime,
            unlockContext = unlockContext)

        unlockEventBuilderFactory.create(data)
            .build()
            .send()
    }

    /**
     * Only this method sets code and message; success and failure leave those parameters to
     * UnlockBuilderData's defaults, since Kotlin requires defaults for omitted named arguments.
     */
    fun error(durationTime: Long, code: Int, message: String, unlockContext: String) {
        val data = UnlockBuilderData(
            eventName = UnlockEvent.Tag.UNLOCK_WITH_BIOMETRICS_ERROR.value,
            durationTime = durationTime,
            code = code,
            message = message,
            unlockContext = unlockContext)
        unlockEventBuilderFactory.create(data)
            .build()
            .send()
    }
}
