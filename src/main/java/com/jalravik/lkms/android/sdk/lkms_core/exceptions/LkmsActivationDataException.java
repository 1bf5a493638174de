package com.jalravik.lkms.android.sdk.lkms_core.exceptions;

/**
 * ActivationData exception, raised for activation key or activation parameter errors.
 */
public class LkmsActivationDataException extends LkmsException {

    /**
     * Raised for either an activation key error or an activation parameter error.
     */
    public LkmsActivationDataException(final Throwable cause) {
        super(cause);
    }

    public LkmsActivationDataException(final String s) {
        super(s);
    }

    public LkmsActivationDataException(final String s, final Throwable cause) {
        super(s, cause);
    }

}
