package com.dramevik.biometricsdkuiextensions.settings.face.jointhepoints

/**
 * Describes which texts are shown for the points on the Join The Points scene.
 */
enum class TextSettings {
    /**
     * NONE shows no point texts; ALL shows both numbers and labels.
     */
    NONE,
    NUMBERS_ONLY,
    LABELS_ONLY,
    ALL
}
