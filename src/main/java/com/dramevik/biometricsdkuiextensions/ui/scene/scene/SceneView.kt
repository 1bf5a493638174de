/*
 * Hosts a capture scene. It inflates the scene layout, optionally hides the four corner border
 * images, and draws each Scene passed to showScene. A background transition runs only on the first
 * showScene after construction, reset or release, while the gradient is reapplied on every call.
 * For pointer scenes, showScene gives the pointer its path and adds a start element plus numbered
 * elements to the drawing area, recording them in elements. Child views are looked up once and
 * cached by id. stop and release take those elements off the drawing area, and release also
 * destroys the preview surface.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.scene

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import annotations.Keep
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingArea
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.Pointer
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.PointerContract
import morpho.urt.msc.mscengine.MorphoSurfaceView
import sdk.modules.capture.R
import sdk.modules.capture.scene.GradientColors
import sdk.modules.capture.scene.Scene
import sdk.modules.capture.scene.other.OtherScene
import sdk.modules.capture.scene.pointer.PointerScene
import sdk.modules.capture.ui.scene.element.SceneElement
import sdk.modules.capture.ui.scene.element.SceneElementView

@Keep
class SceneView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    SceneContract {

    /**
     * Holds every element added by showScene; calling showScene twice without stop or release
     * appends a second set alongside the first.
     */
    override val elements = mutableListOf<SceneElement>()

    /**
     * Set by the first showScene so later calls skip the transition; reset and release clear it so
     * the next scene transitions again.
     */
    private var active = false

    /**
     * Maps a view id to its first findViewById result, so each id is searched only once.
     */
    private val viewCache = hashMapOf<Int, View>()

    init {
        // Must run before setSceneBorders, which looks up the border views among the inflated
        // children.
        inflate(context, R.layout.scene_layout, this)

        // With no attrs, or no showBorders value, the borders keep the visibility the layout gives
        // them.
        attrs?.let {
            // Load attributes
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.SceneView, 0, 0
            )

            // Extract border visibility attr
            setSceneBorders(typedArray.getBoolean(R.styleable.SceneView_showBorders, true))

            typedArray.recycle()
        }
    }

    override fun showScene(scene: Scene, sequenceLength: Int) {
        with(scene) {
            // Transition to the scene background unless a scene is already active
            SceneTransition(this@SceneView, background()).also { transition ->
                if (!active) {
                    // Starting the transition before setting active means a second showScene in a
                    // row changes only the gradient and elements.
                    transition.start()
                    active = true
                }
            }

            // Applied on every call, even when the transition is skipped.
            setBackgroundGradient(gradient())
            when (this) {
                is PointerScene -> {
                    // Set pointer path
                    val path = path()
                    // The same state object is bound to every element of this scene.
                    val state = state()

                    (pointer as Pointer).setPath(path)

                    // Add first element - on the beginning
                    SceneElementView(context).also { element ->
                        element.bindState(state)
                        // The start element has a label instead of an index and is added first, so
                        // sequenceLength 3 gives four elements: start, 1, 2, 3. With
                        // sequenceLength 0 the range 1..0 is empty and only the start element is
                        // added.
                        element.setLabel(resources.getString(R.string.start_label))
                        drawingArea.addView(element)
                        elements.add(element)
                    }

                    // Add elements to draw area from first index to sequenceLength
                    for (i in 1..sequenceLength) {
                        SceneElementView(context).also { element ->
                            // Set element index and bind it to the scene state
                            element.setIndex(i)
                            drawingArea.addView(element)
                            elements.add(element)
                            element.bindState(state)
                        }
                    }

                    // Ensure that pointer is on top of all elements
                    findCachedView<Pointer>(R.id.pointer).bringToFront()
                }
                is OtherScene -> {
                    // Nothing to draw for this scene type
                }
            }
        }
    }

    /**
     * Both values are 0 until the drawing area has been laid out.
     */
    override val sceneSize get() = drawingArea.run { Pair(width, height) }

    override val fadeOverlay: View get() = findCachedView<FrameLayout>(R.id.fadeInOutOverlay)

    private val previewSurface get() = findCachedView<MorphoSurfaceView>(R.id.previewSurface)

    override val pointer: PointerContract get() = findCachedView<Pointer>(R.id.pointer)

    override val drawingArea get() = findCachedView<DrawingArea>(R.id.challengeFrame)

    /**
     * The cast is unchecked here, so the type argument must match the view the layout declares for
     * that id.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <T : View> findCachedView(id: Int): T = viewCache.getOrPut(
        id, { findViewById(id) }
    ) as T

    /**
     * Only rearms the transition; elements already drawn stay in place.
     */
    override fun reset() {
        active = false
    }

    override fun stop() {
        clearElements()
    }

    /**
     * The surface is destroyed first, then elements are removed, and finally active is cleared so
     * a later showScene transitions again.
     */
    override fun release() {
        previewSurface.onDestroy()
        clearElements()
        active = false
    }

    private fun clearElements() {
        // Views are detached from the drawing area before the list is emptied, since the list is
        // the only record of which children to remove.
        elements.map { element -> element.view() }.forEach { drawingArea.removeView(it) }
        elements.clear()
    }

    private fun setBackgroundGradient(gradient: GradientColors) {
        // Colours are resolved from resource ids, start at the top and end at the bottom.
        val col1 = resources.getColor(gradient.startColorRes())
        val col2 = resources.getColor(gradient.endColorRes())

        setBackgroundDrawable(
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(col1, col2)
            )
        )
    }

    @Suppress("EXPERIMENTAL_FEATURE_WARNING")
    private fun setSceneBorders(showBorders: Boolean) {

        listOf<View>(
            findCachedView(R.id.imgBorderLB),
            findCachedView(R.id.imgBorderLT),
            findCachedView(R.id.imgBorderRB),
            findCachedView(R.id.imgBorderRT)
        ).apply {
            // Borders are only ever hidden here, never made visible again.
            if (!showBorders) {
                forEach { it.visibility = GONE }
            }
        }
    }
}
