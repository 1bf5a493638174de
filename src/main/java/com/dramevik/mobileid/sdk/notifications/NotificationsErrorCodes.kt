/*
 * Holds the integer error codes carried by NotificationsException subclasses, grouped by area.
 * Every value is distinct; most sit near the 60800 base, but the AMR codes, the biometric code and
 * the CIBA codes fall outside that block.
 */
package com.dramevik.mobileid.sdk.notifications

internal object NotificationsErrorCodes {

    /**
     * Same value as the default errorCode in NotificationsException.
     */
    const val NOTIFICATIONS_BASE_CODE = 60800

    // login
    const val LOGIN_REQUEST_PARSE_FAILURE = 60801
    const val LOGIN_AUTHENTICATION_FAILURE = 60802
    const val LOGIN_AUTHENTICATION_FAILURE_NO_ELIGIBLE_CREDENTIAL_FOUND = 60803

    const val REQUEST_AUTHORIZATION_FAILED = 60947

    // notifications
    const val NOTIFICATION_FILTER_OUT = 60842
    const val UNABLE_TO_FETCH_NOTIFICATIONS = 60841
    /**
     * StatusNotSupportedException uses this for any rejected status name, not only a deleted one.
     */
    const val DELETED_STATUS_NOT_SUPPORTED = 60899
    const val UNRECOGNIZED_AMR_NAME_ERROR_CODE = 60711
    const val NOT_VALID_BIOMETRIC_STATE_FOR_AMR_ERROR_CODE = 60712
    const val ACTION_ACCEPT_NOT_ALLOWED = 60949
    const val ACTION_NOT_SUPPORTED = 60948
    const val CAMERA_PERMISSION_NOT_GRANTED = 60950
    const val BIOMETRIC_AUTHENTICATION_FAILED = 72016

    const val PUT_CLAIMS_FAILURE = 60843


    const val UNABLE_TO_FIND_RELATED_NOTIFICATION = 60844
    const val EMPTY_CREDENTIAL_IDENTIFIER_ERROR_CODE = 60821
    const val UNEXPECTED_REQUEST_DATA_TYPE = 60880

    // ciba codes
    const val CIBA_AUTHORIZE_ERROR_CODE = 60631
    const val CIBA_SUCCESS_RESPONSE_ERROR_CODE = 60632
    const val CIBA_FAILED_RESPONSE_ERROR_CODE = 60633
    const val CIBA_REJECTED_RESPONSE_ERROR_CODE = 60634
}
