/*
 * Elliptic curves that can be selected, each paired with an integer identifier.
 */
package com.dramevik.android.iso18013.presentment.api.model

enum class CurveOption constructor(val curveId: Int) {
    P256(curveId = 1),
    P384(curveId = 2),
    P521(curveId = 3)
}
