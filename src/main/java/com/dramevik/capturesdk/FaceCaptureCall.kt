package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions

/**
 * Wrap a capture request for future execution.
 */
class FaceCaptureCall(private val processor: CaptureHandlerFactory, private val options: IFaceCaptureOptions) : () -> Any? {
    override fun invoke(): Any? = processor.createFaceCaptureHandler(options)
}
