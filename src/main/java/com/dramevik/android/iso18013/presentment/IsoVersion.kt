/*
 * Version enum whose toString gives "version-name", e.g. "1.0-N1985".
 */
package com.dramevik.android.iso18013.presentment

enum class IsoVersion(val version: String) {
    N1985("1.0");

    override fun toString(): String {
        return "$version-$name"
    }
}
