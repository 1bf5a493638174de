/*
 * Signals that external libraries were not found, passing error code -1001 and a fixed message to
 * MSCException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class ExternalLibsNotFoundException extends MSCException {
    public ExternalLibsNotFoundException() {
        super(-1001, "External libs not found");
    }
}
