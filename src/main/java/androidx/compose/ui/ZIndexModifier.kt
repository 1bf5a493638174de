/*
 * Appends a ZIndexModifier holding the given zIndex, along with inspector info that names the
 * modifier and its value.
 */
package androidx.compose.ui

import androidx.compose.ui.platform.debugInspectorInfo

fun Modifier.zIndex(zIndex: Float): Modifier =
    then(
        ZIndexModifier(
            zIndex,
            debugInspectorInfo {
                name = "zIndex"
                value = zIndex
            },
        ),
    )
