package com.dramevik.biometricsdkuiextensions.ui.scene.pointer

import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.PointerSettings

interface PointerView {
    /**
     * Hides and disables pointer.
     */
    fun disable()

    /**
     * Shows and enables pointer.
     */
    fun enable()

    /**
     * Changes position of pointer.
     */
    fun updatePosition(position: Position, leftPadding: Int, topPadding: Int, margin: Pair<Int, Int>)

    /**
     * Updates position the pointer tracks.
     *
     * @param position position that is origin of tracking.
     */
    fun updateOriginPosition(position: Position)

    /**
     * Returns current position of pointer.
     */
    fun position(): Position

    /**
     * Half of the pointer's width, used for collision checks.
     */
    fun radius(): Float

    fun applySettings(settings: PointerSettings)

    /**
     * False after disable, true after enable.
     */
    fun enabled(): Boolean

    /**
     * Called when the pointer enters an active target; the reaction depends on the collision
     * action in the settings.
     */
    fun pointerOverActiveTarget()

    /**
     * Called when the pointer leaves an active target.
     */
    fun pointerLeftActiveTarget()
}
