package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.IRemoteFaceCaptureOptions

class CaptureOptionsTask(private val capturer: CaptureHandlerFactory, private val options: IRemoteFaceCaptureOptions) :
    () -> IRemoteCaptureHandler {
    override fun invoke(): IRemoteCaptureHandler {
        return capturer.createRemoteFaceCaptureHandler(options)
    }
}
