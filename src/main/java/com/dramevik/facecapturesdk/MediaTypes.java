/*
 * Parses the JSON and octet-stream media types once into static constants with OkHttp's MediaType,
 * and returns those same instances from two getters.
 */
package com.dramevik.facecapturesdk;

import okhttp3.MediaType;

/**
 * Media types utility methods.
 */
public final class MediaTypes {
    public static final MediaType octetStreamType = MediaType.Companion.get("application/octet-stream");
    public static final MediaType jsonType = MediaType.Companion.get("application/json");

    public final static MediaType getJsonMediaType() {
        return MediaTypes.jsonType;
    }

    public final static MediaType getOctetStreamMediaType() {
        return MediaTypes.octetStreamType;
    }
}
