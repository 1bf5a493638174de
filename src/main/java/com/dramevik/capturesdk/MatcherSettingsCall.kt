package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherSettings

class MatcherSettingsCall(
    private val processor: CaptureHandlerFactory,
    private val settings: IBioMatcherSettings
) : () -> Any? {
    override fun invoke(): Any? = processor.createMatcherHandler(settings)
}
