/*
 * Draws the rotated finger rectangles onto the scene's drawing area as stroked outlines. Each
 * rectangle is scaled by the drawer's scale and offset by the base class paddings. It is then
 * wrapped in a node with the shared Paint, its orientation value and the shift between its scaled
 * and unscaled centers. All nodes go to the drawing area together as a single DrawingRect with the
 * configured corner radius. destroy clears that area and hides the covering view, and these two
 * views are also the ones given to the animator.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingNone
import com.dramevik.biometricsdkuiextensions.model.drawing.DrawingRect
import com.dramevik.biometricsdkuiextensions.model.drawing.RectNode
import com.dramevik.biometricsdkuiextensions.model.drawing.RectTranslation
import com.dramevik.biometricsdkuiextensions.scene.SceneDrawer
import com.dramevik.biometricsdkuiextensions.settings.finger.FingerSceneSettings
import com.dramevik.biometricsdkuiextensions.settings.finger.RectangleSettings
import com.dramevik.biometricsdkuiextensions.ui.animator.DefaultCaptureSceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.animator.SceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingArea
import com.dramevik.biometricsdkuiextensions.ui.scene.view.Scene

class FingerCaptureSceneDrawer(
    scale: Scale2D,
    sceneView: Scene,
    val settings: FingerSceneSettings,
) : SceneDrawer(scale, sceneView), FingerCaptureDrawer {
    companion object {
        val LINE_STYLE = Paint.Style.STROKE
    }

    /**
     * Both views are fetched from the scene on every access rather than cached.
     */
    private val drawingView: DrawingArea
        get() = sceneView.retrieveDrawingView()

    private val coveringView: View
        get() = sceneView.retrieveCoveringView()

    /**
     * The Paint is built once when the drawer is created, so every node shares it.
     */
    private val lineStyle = lineStyle(settings.rectangleSettings)
    /**
     * The paddings are copied from the base class at construction time.
     */
    private val verticalPadding = topPadding
    private val horizontalPadding = leftPadding

    override fun onStart() {
    }

    override fun destroy() {
        drawingView.passDrawingData(DrawingNone())
        coveringView.visibility = View.GONE
    }

    override fun animator(): SceneAnimator {
        return DefaultCaptureSceneAnimator(coveringView, drawingView)
    }

    // draw fingerprint rects on overlay, each with the translation caused by the preview scale
    override fun drawFingerRect(list: List<Pair<RectF, Int>>) {
        // An empty list still passes a DrawingRect with no nodes, which replaces the rects drawn
        // earlier.
        val nodes = list.map {
            val shownRect = rescaleRect(it.first)
            RectNode(shownRect, lineStyle, it.second, calculateRectTranslation(shownRect, it.first))
        }
        drawingView.passDrawingData(DrawingRect(nodes, settings.rectangleSettings.cornerRadius))
    }

    /**
     * A shift is computed only on axes whose previewScale differs from 1. For example, with
     * scale.x 2 and no padding, original 500..700 (center 600) scales to 1000..1400 (center 1200),
     * giving dx 600.
     */
    private fun calculateRectTranslation(rescaledRect: RectF, originalRect: RectF): RectTranslation {
        val dx = if (settings.previewScale.x != 1f) {
            rescaledRect.centerX() - originalRect.centerX()
        } else {
            0f
        }
        val dy = if (settings.previewScale.y != 1f) {
            rescaledRect.centerY() - originalRect.centerY()
        } else {
            0f
        }
        return RectTranslation(dx, dy)
    }

    /**
     * Scaling happens before the padding is added. With scale (1.5, 1.6875) and zero padding, rect
     * (500, 10, 700, 110) becomes (750, 16.875, 1050, 185.625).
     */
    private fun rescaleRect(rect: RectF): RectF {
        return RectF(
            rect.left * scale.x + horizontalPadding,
            rect.top * scale.y + verticalPadding,
            rect.right * scale.x + horizontalPadding,
            rect.bottom * scale.y + verticalPadding,
        )
    }

    /**
     * STROKE style draws only the outline, with the configured color and width.
     */
    private fun lineStyle(rectangleSettings: RectangleSettings): Paint {
        return Paint().apply {
            color = rectangleSettings.color
            style = LINE_STYLE
            strokeWidth = rectangleSettings.strokeWidth
        }
    }
}
