/*
 * Turns integer status codes into MscError values and holds four fixed MscError instances for
 * callback-order, preview, plugin and metadata failures. errorForCode first picks a message for
 * the code, then picks the error type and numeric code. An invalid license gets its own type and
 * code, and every other code becomes a bad-capture internal error. The fixed errors are static and
 * shared by all callers, who reach them through the getters on INSTANCE.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.ErrorType;

/**
 * Maps error to Capture error types.
 */
public final class CaptureErrorMapper {
    /**
     * Shared instance through which callers reach the getters; the class holds no per-instance
     * state.
     */
    public static final CaptureErrorMapper INSTANCE = new CaptureErrorMapper();

    /**
     * Error type given to every MscError built here except in the license case.
     */
    public final static ErrorType badCaptureType = ErrorType.BAD_CAPTURE;

    /**
     * Wrong calling callbacks order.
     */
    public final static MscError callbackOrderError = new MscError(badCaptureType,
            CaptureErrorCode.INTERNAL_MSC_ERROR.getValue(),
            "Wrong calling callbacks order");

    /**
     * Preview initialization failure.
     */
    public final static MscError previewInitError = new MscError(badCaptureType,
            CaptureErrorCode.INTERNAL_MSC_ERROR.getValue(), "Msc preview initialization Failed");

    /**
     * Cannot load any algorithm plugin.
     */
    public final static MscError pluginError = new MscError(badCaptureType,
            CaptureErrorCode.INTERNAL_MSC_ERROR.getValue(),
            "Can not load any algorithm plugin. Check your dependency configuration");

    /**
     * Missing metadata.
     */
    public final static MscError metadataError = new MscError(badCaptureType,
            CaptureErrorCode.INTERNAL_MSC_ERROR.getValue(), "Missing metadata");

    /**
     * Example: code -9 gives the message Not a valid handle with the bad-capture type and code
     * 11002, while code -10 gives the invalid-license type and code 11004.
     */
    public final MscError errorForCode(int code) {
        String message;
        // The messages for -1, -4, -5, -9, -15 and -16 match those of the matching exceptions in
        // the capturesdk package.
        if (code == -19) {
            message = "Parameter is not set in current scope";
        } else if (code == -18) {
            message = "Parameter is not the right type";
        } else if (code == -16) {
            message = "The API version is incompatible, your application must be recompiled";
        } else if (code == -15) {
            message = "The operation is invalid";
        } else if (code == -14) {
            message = "An unknown error occurred";
        } else if (code == -13) {
            message = "The subprofile is not available";
        } else if (code == -12) {
            message = "Profile not available";
        } else if (code == -11) {
            message = "This functionality is not available, check you are using the correct library";
        } else if (code == -10) {
            message = "Not a valid license";
        } else if (code == -9) {
            message = "Not a valid handle";
        } else if (code == -8) {
            message = "Parameter type mismatch";
        } else if (code == -7) {
            message = "Parameter's name exceeds allocated size";
        } else if (code == -6) {
            message = "Parameter not found";
        } else if (code == -5) {
            message = "Internal Graph Init failed";
        } else if (code == -4) {
            message = "Init failed";
        } else if (code == -3) {
            message = "Memory allocation error";
        } else if (code == -2) {
            message = "Parameters unknown";
        } else if (code == -1) {
            message = "Parameters error : unsupported parameter ";
        } else if (code == -1000) {
            message = "Function called did not success because of invalid state";
        } else if (code == -1001) {
            message = "External libs not found";
        } else if (code == -1002) {
            message = "No context set for preview texture mode";
        } else {
            // Any code not listed, including zero and positive codes, ends up here; for example, 7
            // gives Unknown error code 7 and is still typed as a bad capture.
            message = "Unknown error code " + code;
        }

        // This is the only code that changes the type and numeric code; the message is still the
        // one chosen above.
        if (code == -10) {
            return new MscError(ErrorType.INVALID_LICENSE,
                    CaptureErrorCode.LICENSE_ERROR.getValue(), message);
        }

        // 11002 is the numeric code for every result except the license one.
        return new MscError(badCaptureType, CaptureErrorCode.INTERNAL_MSC_ERROR.getValue(), message);
    }

    /**
     * Returns the same shared instance on each call, as do the other three getters.
     */
    public final MscError getPreviewInitError() {
        return previewInitError;
    }

    public final MscError getPluginError() {
        return pluginError;
    }

    public final MscError getMetadataError() {
        return metadataError;
    }

    public final MscError getCallbackOrderError() {
        return callbackOrderError;
    }

}
