package com.dramevik.biometricsdkuiextensions.scene

import com.dramevik.biometricsdkuiextensions.model.common.Point
import com.dramevik.biometricsdkuiextensions.model.common.Position
import com.dramevik.biometricsdkuiextensions.model.common.Scale2D
import com.dramevik.biometricsdkuiextensions.ui.animator.SceneAnimator
import com.dramevik.biometricsdkuiextensions.ui.scene.view.Scene

/**
 * Basis class that is used to draw each scene.
 * It facilitates working with the scene view.
 */
abstract class SceneDrawer(val scale: Scale2D, val sceneView: Scene) : Drawer {

    companion object {
        /**
         * Default scene size of the scene view.
         */
        val DEFAULT_SCENE_SIZE = Scale2D(720f, 1280f)
    }

    abstract fun animator(): SceneAnimator

    /**
     * Set during construction, so animator() runs before subclass properties are initialized;
     * overrides must not rely on them.
     */
    val animator = animator()

    /**
     * Maps a point from default scene units to view pixels, e.g. x 360 with scale.x 1.5 gives 540.
     */
    fun rescalePosition(position: Point): Position =
        Position(position.x * scale.x, position.y * scale.y)

    fun rescalePosition(position: Position): Position =
        Position(position.x * scale.x, position.y * scale.y)

    /**
     * Half the horizontal surplus of scene over surface, e.g. 1080 and 1000 give 40; negative when
     * the surface is wider.
     */
    val leftPadding
        get() = ((sceneView.getSceneSize().first - sceneView.getSurfaceSize().first) / 2).toInt()

    val topPadding
        get() = ((sceneView.getSceneSize().second - sceneView.getSurfaceSize().second) / 2).toInt()
}
