/*
 * Keyed parameter used as a SessionMarkers.StopMarker; toString prints it as "key: K value: V"
 * using the value's own toString.
 */
package com.dramevik.capturesdk

/**
 * Base class defining a keyed parameter
 */
abstract class KeyedParameter(
    val key: Int,
    val value: Any,
) : SessionMarkers.StopMarker {

    override fun toString(): String {
        return buildString {
            append("key: ")
            append(key)
            append(" value: ")
            append(value)
        }
    }
}
