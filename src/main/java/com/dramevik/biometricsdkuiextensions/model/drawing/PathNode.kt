/*
 * Pairs an Android Path with the Paint used to draw it.
 */
package com.dramevik.biometricsdkuiextensions.model.drawing

import android.graphics.Paint
import android.graphics.Path

data class PathNode(val path: Path, val style: Paint)
