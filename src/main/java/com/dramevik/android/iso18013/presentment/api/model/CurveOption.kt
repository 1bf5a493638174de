/*
 * Elliptic curve choices, each carrying a fixed integer identifier.
 */
package com.dramevik.android.iso18013.presentment.api.model

enum class CurveOption (val curveId: Int){
    P256(1),
    P384(2),
    P521(3)
}
