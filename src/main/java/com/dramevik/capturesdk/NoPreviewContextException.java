/*
 * Signals that no context was set for preview texture mode, passing error code -1002 to
 * MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class NoPreviewContextException extends MSCException {
    public NoPreviewContextException() {
        super(-1002, "No context set for preview texture mode");
    }
}
