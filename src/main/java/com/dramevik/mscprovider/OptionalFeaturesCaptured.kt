package com.dramevik.mscprovider

data class OptionalFeaturesCaptured(
    val front: List<BarcodeType>? = null,
    val back: List<BarcodeType>? = null
)
