package com.dramevik.mobileid.sdk.integrations.smartsdk

object Errors {

    const val INIT_ERROR = 70204

    object Document {
        const val START_CAPTURE_EXCEPTION = 70200

        const val START_PREVIEW_EXCEPTION = 70201

        const val STOP_CAPTURE_EXCEPTION = 70202

        const val STOP_PREVIEW_EXCEPTION = 70203

        const val CAMERA_HANDLER_EXCEPTION = 70205

        const val START_PREVIEW_MSC_EXCEPTION = 70206

        const val START_PREVIEW_RT_EXCEPTION = 70215
    }
}
