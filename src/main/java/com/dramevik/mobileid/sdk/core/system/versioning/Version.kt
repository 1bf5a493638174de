/*
 * Holds a dotted numeric version, parses it from text, prints it with or without the revision, and
 * orders versions field by field from major down to revision.
 */
package com.dramevik.mobileid.sdk.core.system.versioning

import java.util.Locale

data class Version(val major: Int, val minor: Int, val build: Int, val revision: Int = 0) :
    Comparable<Version> {
    companion object {
        fun parse(value: String, versionCode: Int = 0): Version {
            // Text after the first hyphen is dropped, so "1.2.3-beta" yields the parts 1, 2 and 3;
            // a non-numeric part makes toInt throw NumberFormatException.
            val values = value.uppercase(Locale.getDefault()).split("-").first().split(".")
            if (values.size == 3 || values.size == 4) {
                return Version(
                    values[0].toInt(),
                    values[1].toInt(),
                    values[2].toInt(),
                    if (values.size == 4) values[3].toInt() else versionCode
                )
            } else {
                throw IllegalArgumentException("Unable to parse version $value")
            }
        }
    }

    override fun toString(): String {
        return toString(false)
    }

    override fun compareTo(other: Version): Int {
        return compareTo(other, true)
    }

    fun toString(withRevision: Boolean): String {
        return if (withRevision) {
            arrayOf(major, minor, build, revision).joinToString(separator = ".")
        } else {
            arrayOf(major, minor, build).joinToString(separator = ".")
        }
    }

    fun compareTo(other: Version, withRevision: Boolean): Int {
        var versionDiff = this.major compareTo other.major
        if (versionDiff != 0) return versionDiff
        versionDiff = this.minor compareTo other.minor
        if (versionDiff != 0) return versionDiff
        versionDiff = this.build compareTo other.build
        if (versionDiff != 0) return versionDiff
        versionDiff = if (withRevision) this.revision compareTo other.revision else 0
        if (versionDiff != 0) return versionDiff
        return 0
    }
}
