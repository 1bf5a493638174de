package com.jalravik.mph_bio_sdk.android.sdk.common.image

enum class ColorSpace {
    Y8,
    Y16LE,
    BGR24,
    RGB24,
    RGBA32,
    NV12,
    NV21,
    YUV444,
    AYUV444,
    A8Y8
}
