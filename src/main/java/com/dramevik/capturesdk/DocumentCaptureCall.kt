package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions

class DocumentCaptureCall(private val processor: CaptureHandlerFactory, private val options: IDocumentCaptureOptions) : () -> Any? {
    override fun invoke(): Any? = processor.createDocumentCaptureHandler(options)
}
