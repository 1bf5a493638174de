package com.dramevik.mobileid.common.configuration.model

import java.util.Locale

/**
 * Class to compare app versions.
 * The supported app version syntax is: '1.0.25' or '1.0.25.3'
 * @constructor
 * create an app version
 */
data class Version(val major: Int, val minor: Int, val build: Int, val revision: Int = 0) : Comparable<Version> {

    override fun toString() = arrayOf(major, minor, build).joinToString(SEPARATOR)

    fun toStringWithRevision() = arrayOf(major, minor, build, revision).joinToString(SEPARATOR)

    override fun compareTo(other: Version) = compareTo(other, true)

    fun compareTo(other: Version, withRevision: Boolean): Int {
        var result = major.compareTo(other.major)
        val minorResult = minor.compareTo(other.minor)
        val buildResult = build.compareTo(other.build)
        val revisionResult = if (withRevision) revision.compareTo(other.revision) else 0
        if (result == 0) {
            when {
                minorResult != 0 -> result = minorResult
                buildResult != 0 -> result = buildResult
                else -> result = revisionResult
            }
        }
        return result
    }

    companion object {
        const val SEPARATOR = "."
        const val UNRELEASED_VERSION_SEPARATOR = "-"
        const val SECTIONS = 3
        const val SECTIONS_WITH_REVISION = 4

        /**
         * Creates Version object from a fully fledged version string eg: "2.3.1" or "1.0.3"
         * Unreleased versions are also supported (eg: "3.1.2-snapshot")
         * @param value version string eg: "2.3.1" or "1.0.3"
         * @param versionCode value to be used for the revision if it is not specified in the version string
         * @return Version value, if it could parse the string
         * @throws IllegalArgumentException if the string does not have a major, a minor, and a build version
         * included
         */
        fun parse(value: String, versionCode: Int = 0): Version {
            // A "-" suffix is dropped before splitting on ".", so "3.1.2-snapshot" parses as
            // 3.1.2; a non-numeric section makes toInt throw NumberFormatException.
            val v = value.uppercase(Locale.getDefault()).split(UNRELEASED_VERSION_SEPARATOR)[0].split(SEPARATOR)
            if (v.size !in SECTIONS..SECTIONS_WITH_REVISION) {
                throw IllegalArgumentException("Unable to parse version $value")
            }
            // A three-section string takes versionCode as revision: parse("1.0.25", 7) gives
            // 1.0.25.7.
            return Version(v[0].toInt(), v[1].toInt(), v[2].toInt(), if (v.size == SECTIONS_WITH_REVISION) v[3].toInt() else versionCode)
        }
    }
}
