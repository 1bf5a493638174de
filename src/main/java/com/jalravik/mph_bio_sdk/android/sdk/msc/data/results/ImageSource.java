package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results;

/**
 * Represents the picture origination
 */
@Deprecated()
public enum ImageSource {
    /**
     * The picture has been captured with the camera
     */
    CAMERA,
    /**
     * The picture is part of the ID document
     */
    ID_DOCUMENT,
    /**
     * The picture origin is unknown.
     */
    UNKNOWN
}
