/*
 * Base listener that ignores document-location, MRZ message and cropping-point events. Any other
 * CaptureEventListener members are left for subclasses to implement.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.api.model.Point
import com.dramevik.common.capturesdk.core.utils.CroppingPoints

abstract class CaptureEventListenerAdapter : CaptureEventListener {
    /**
     * Final and empty, so subclasses cannot override this callback and located corners are
     * dropped.
     */
    final override fun onDocumentLocated(
        location: DocumentLocation,
        point1: Point,
        point2: Point,
        point3: Point,
        point4: Point
    ) {
    }

    final override fun onMessage(mrzLine: String, index: Int) {}
    final override fun onCroppingPoints(points: CroppingPoints) {}
}
