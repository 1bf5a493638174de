package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureOptions

class CaptureOptionsTask(private val capturer: CaptureHandlerFactory, private val options: IRemoteFaceCaptureOptions) :
    () -> IRemoteFaceCaptureHandler {
    override fun invoke(): IRemoteFaceCaptureHandler {
        return capturer.createRemoteFaceCaptureHandler(options)
    }
}
