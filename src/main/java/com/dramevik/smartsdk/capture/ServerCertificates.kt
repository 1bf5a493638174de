/*
 * Holds a server random string together with a list of certificate strings.
 */
package com.dramevik.smartsdk.capture

data class ServerCertificates(
    val serverRandom: String,
    val certificates: List<String>
)
