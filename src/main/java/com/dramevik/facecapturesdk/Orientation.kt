/*
 * Holds an orientation as three float angles, each defaulting to zero.
 */
package com.dramevik.facecapturesdk

sealed class Orientation {

    class Angles(
        val angleX: Float = 0.0f,
        val angleY: Float = 0.0f,
        val angleZ: Float = 0.0f
    ) : Orientation()

}
