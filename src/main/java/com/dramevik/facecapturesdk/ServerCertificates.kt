package com.dramevik.facecapturesdk

data class ServerCertificates(
    val serverRandom: String,
    val certificates: List<String>
)
