/*
 * Declares callbacks for passive video capture: preparation start and end, oval overlay changes
 * and progress.
 */
package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.remote.model.OvalOverlay

interface PassiveVideoListener {
    fun onPreparationStarted()
    fun onPreparationFinished()
    fun overlayUpdated(overlay: OvalOverlay)
    fun progressUpdated(progress: Float)
}
