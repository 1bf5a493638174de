package com.dramevik.capturesdk

import morpho.urt.msc.models.RTImage

/**
 * A keyed wrapper for image parameter values.
 */
internal class ImageItem(identifier: Int, value: RTImage)
    : KeyedParameter(identifier, value)
