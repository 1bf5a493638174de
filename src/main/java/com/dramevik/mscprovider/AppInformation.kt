package com.dramevik.mscprovider

/**
 *  Information about the application: id, name, version and build.
 */
data class AppInformation internal constructor(
    val id: String,
    val name: String,
    val version: String,
    val build: String
) {

    /**
     * Lists all four fields in declaration order.
     */
    override fun toString(): String =
        "AppInformation(id=$id, name=$name, version=$version, build=$build)"
}
