/*
 * Enumerates ten pixel layout names, visible only within this module.
 */
package com.dramevik.common.capturesdk.core.utils.model

internal enum class ColorSpace {
    Y8,
    Y16LE,
    BGR24,
    RGB24,
    RGBA32,
    NV12,
    NV21,
    YUV444,
    AYUV444,
    A8Y8,
}
