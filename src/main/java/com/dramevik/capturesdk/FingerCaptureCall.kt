package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureOptions

/**
 * Wrap a capture request for future execution.
 */
class FingerCaptureCall(private val processor: CaptureHandlerFactory, private val options: IFingerCaptureOptions) : () -> Any? {
    override fun invoke(): Any? = processor.createFingerCaptureHandler(options)
}
