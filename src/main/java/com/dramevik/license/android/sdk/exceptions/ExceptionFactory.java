/*
 * Maps an ErrorCode to the matching checked LicenseException subtype through a single switch. The
 * shorter overloads fill in defaults and delegate inward. With no message, the text comes from
 * errorCode.getMessage(). With no cause, it is a new Throwable carrying the constant's name. For
 * example, PROFILE_EXPIRED alone yields an LkmsProfileExpiredException whose message is
 * PROFILE_EXPIRED.getMessage() and whose cause's message is "PROFILE_EXPIRED". Results span
 * several branches of the hierarchy, which is why the return type is LicenseException.
 */
package com.dramevik.license.android.sdk.exceptions;

import com.dramevik.license.android.sdk.network.ErrorCode;

public class ExceptionFactory {
    public static LicenseException createExceptionFromErrorCode(ErrorCode errorCode) {
        // A null errorCode throws NullPointerException here, when name() is called.
        return createExceptionFromErrorCode(errorCode, new Throwable(errorCode.name()));
    }

    public static LicenseException createExceptionFromErrorCode(ErrorCode errorCode, String message) {
        // Keeps the caller's message but still adds the synthetic cause named after the code.
        return createExceptionFromErrorCode(errorCode, message, new Throwable(errorCode.name()));
    }

    public static LicenseException createExceptionFromErrorCode(ErrorCode errorCode, Throwable cause) {
        return createExceptionFromErrorCode(errorCode, errorCode.getMessage(), cause);
    }

    public static LicenseException createExceptionFromErrorCode(final ErrorCode errorCode, final String message,
                                                                final Throwable cause) {
        // Several codes share one exception type, so a caller can't always recover the original
        // code from the class alone.
        switch (errorCode) {
            case INVALID_MAX_ACTIVATION_COUNT:
                return new LkmsInvalidMaxActivationCountException(message, cause);
            // Format and status errors produce the same type. Only the message or cause tells them
            // apart.
            case LICENCE_FORMAT_INVALID:
            case INVALID_LICENSE_STATUS:
                return new LkmsInvalidLicenseStatusException(message, cause);
            case PROFILE_EXPIRED:
                return new LkmsProfileExpiredException(message, cause);
            case ACTIVATION_COUNT_EXCEEDED:
                return new LkmsActivationCountExceededException(message, cause);
            case INVALID_HASH:
                return new LkmsInvalidHashException(message, cause);
            case INVALID_SESSION_STATE:
                return new LkmsInvalidSessionStateException(message, cause);
            case PROFILE_OR_API_KEY_NOT_FOUND:
                return new LkmsProfileOrApiKeyNotFoundException(message, cause);
            case PROFILE_NOT_FOUND:
                return new LkmsProfileNotFoundException(message, cause);
            case LICENSE_NOT_FOUND:
                return new LkmsLicenseNotFoundException(message, cause);
            case APPLICATION_NOT_FOUND:
                return new LkmsApplicationNotFoundException(message, cause);
            case PROFILE_ALREADY_EXISTS:
                return new LkmsProfileAlreadyExistsException(message, cause);
            case LICENSE_EXPIRED:
                return new LkmsLicenseExpiredException(message, cause);
            case LICENSE_NOT_INIT:
                return new LkmsLicenseNotInitializedException(message, cause);
            // Key and parameter errors both map to LkmsActivationDataException, which extends
            // LicenseException directly, not LkmsServiceException.
            case ACTIVATION_KEY_ERROR:
            case ACTIVATION_PARAMETER_ERROR:
                return new LkmsActivationDataException(message, cause);
            // A missing feature yields the same type as a missing license.
            case LICENSE_FEATURE_NOT_FOUND:
                return new LkmsLicenseNotFoundException(message, cause);
            // Both expired and not-yet-valid certificates map to the expired type.
            case LICENSE_CERTIFICATE_EXPIRED:
            case LICENSE_CERTIFICATE_NOT_YET_VALID:
                return new LkmsCertificateExpiredException(message, cause);
            // Any ErrorCode without its own case falls back to LkmsUnknownException, which keeps
            // the given message and cause.
            default:
                return new LkmsUnknownException(message, cause);
        }
    }
}
