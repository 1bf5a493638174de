/*
 * Declares the chainable contract for a scene target: each mutating call returns the TargetView,
 * so callers can configure, size, label and move it through states in one expression. Target shows
 * that passSettings should come first, that sizing and spawning apply once, and that pointed and
 * notPointed toggle an enlarged scale.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.target

import android.view.View
import androidx.annotation.ColorInt
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.settings.face.ResultSettings
import com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints.TargetSettings

interface TargetView {
    fun pointed(): TargetView
    fun notPointed(): TargetView
    fun view(): View
    fun position(): Position
    fun radius(): Float

    fun passSettings(settings: TargetSettings): TargetView
    fun passResultSettings(resultSettings: ResultSettings): TargetView

    /**
     * In Target, the index multiplies the spawn start delay, so targets appear one after another.
     */
    fun spawn(index: Int): TargetView
    fun setSizeAndShow(size: Int, scale: Float): TargetView
    fun setStartingPointSizeAndShow(scale: Float): TargetView
    fun bindNumber(number: Int): TargetView
    fun bindText(text: String): TargetView
    fun setTextColor(@ColorInt color: Int): TargetView
    fun captureSuccessIcon(): TargetView
    fun captureFailureIcon(): TargetView

    /**
     * In Target, the value is on a 0 to 100 scale.
     */
    fun updateStability(stability: Int): TargetView
    fun updatePosition(
        position: Position,
        leftPadding: Int,
        topPadding: Int,
        margin: Pair<Int, Int>
    ): TargetView
    fun setActive(): TargetView
    fun setStartingPoint(): TargetView
    fun setCaptured(): TargetView

}
