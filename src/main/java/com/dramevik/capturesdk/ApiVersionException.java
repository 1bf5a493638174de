package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

/**
 * The API version is incompatible, your application must be recompiled.
 */
public final class ApiVersionException extends MSCException {
    public ApiVersionException() {
        // Code -16, with the same text that CaptureErrorMapper.errorForCode gives for -16.
        super(-16, "The API version is incompatible, your application must be recompiled");
    }
}
