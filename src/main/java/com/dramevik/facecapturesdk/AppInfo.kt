/*
 * Holds an app's id, name and version, mapped from JSON keys of the same names.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class AppInfo(

        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("version") val version: String
) {

    override fun toString(): String = "App(id=$id, name=$name, version=$version)"
}
