/*
 * Serializable data value holding an error code, a message and a description.
 */
package com.dramevik.mobileid.sdk

import java.io.Serializable

data class Error(
    val code: Int,
    val message: String,
    val description: String
) : Serializable
