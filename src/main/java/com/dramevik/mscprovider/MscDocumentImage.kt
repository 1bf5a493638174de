/*
 * Holds one captured document image, as bytes and as an engine Image, with its quality readings,
 * location and timeout flag.
 */
package com.dramevik.mscprovider

import morpho.rt.imageconvert.Image

data class MscDocumentImage(
    val sharpness: Int,
    val integrity: Int,
    val reflection: Boolean,
    val lighting: Int,
    val location: DocumentLocation,
    val documentLevel: QualityLevel,
    val img: ByteArray,
    val morphoImage: Image,
    val capturedBeforeTimeout: Boolean
)
