/*
 * Runs as a tracking callback. It reads a location code and four corner coordinates from the
 * engine wrapper, forwards any ESF analytics JSON as an event, then reports the mapped location
 * and its corners to the listener. Nothing is reported unless all nine values are present.
 */
package com.dramevik.mscprovider

import com.google.gson.Gson
import com.dramevik.capture.document.api.model.Point

internal class DocumentLocationCallback(
    private val aggregator: CaptureEventListener,
    mscEngineWrapper: MscEngineWrapper
) : TypedCallback(CallbackType.TRACKING_ENTRY) {

    private val mscEngineWrapper: MscEngineWrapper = mscEngineWrapper

    override fun Callback() {
        val typeCode: Int? = mscEngineWrapper.getInt(TrackingKey.DOCUMENT_LOCATION.code)
        val x1: Float? = mscEngineWrapper.getDouble(TrackingKey.TRACKING_X1.code)?.toFloat()
        val y1: Float? = mscEngineWrapper.getDouble(TrackingKey.TRACKING_Y1.code)?.toFloat()
        val x2: Float? = mscEngineWrapper.getDouble(TrackingKey.TRACKING_X2.code)?.toFloat()
        val y2: Float? = mscEngineWrapper.getDouble(TrackingKey.TRACKING_Y2.code)?.toFloat()
        val x3: Float? = mscEngineWrapper.getDouble(TrackingKey.TRACKING_X3.code)?.toFloat()
        val y3: Float? = mscEngineWrapper.getDouble(TrackingKey.TRACKING_Y3.code)?.toFloat()
        val x4: Float? = mscEngineWrapper.getDouble(TrackingKey.TRACKING_X4.code)?.toFloat()
        val y4: Float? = mscEngineWrapper.getDouble(TrackingKey.TRACKING_Y4.code)?.toFloat()

        // A missing code or any missing coordinate skips the whole callback, including the ESF
        // analytics event.
        if (allNotNull(typeCode, x1, y1, x2, y2, x3, y3, x4, y4)) {
            // Engine values arrive as doubles and become floats; the third pair is bottom-left and
            // the fourth bottom-right.
            val topLeft = Point(x1!!, y1!!)
            val topRight = Point(x2!!, y2!!)
            val bottomLeft = Point(x3!!, y3!!)
            val bottomRight = Point(x4!!, y4!!)
            val esfAnalytics =
                mscEngineWrapper.getString(DocumentKey.DOCUMENT_ESF_ANALYTICS.code)
            if (esfAnalytics != null) {
                // Sent before onDocumentLocated; malformed JSON makes Gson throw, so the location
                // would not be reported.
                aggregator.onEvent(
                    Gson().fromJson(
                        esfAnalytics,
                        EsfImageInfo::class.java
                    )
                )
            }
            // Map the native location code to the located document region
            val location = when (typeCode!!) {
                256 -> DocumentLocation.MRZ
                257 -> DocumentLocation.DATAPAGE
                258 -> DocumentLocation.PHOTO
                else -> DocumentLocation.UNKNOWN
            }
            aggregator.onDocumentLocated(location, topLeft, topRight, bottomLeft, bottomRight)
        }

    }
}
