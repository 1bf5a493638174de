package com.dramevik.facecapturesdk

internal data class ServerCertificates(
    val serverRandom: String,
    val certificates: List<String>
)
