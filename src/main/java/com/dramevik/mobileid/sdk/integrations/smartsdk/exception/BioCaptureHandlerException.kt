/*
 * Wraps a capture handler error in an exception whose message is the error's name.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.exception

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError

class BioCaptureHandlerException(val bioCaptureError: BioCaptureHandlerError) :
        Exception(bioCaptureError.name)
