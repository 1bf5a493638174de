package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face

enum class FaceTemplateQuality {
    LOW,
    MEDIUM,
    HIGH
}
