/*
 * Maps numeric status codes from the licensing service and from local certificate checks to named
 * errors with readable messages. HTTP-style codes (400 to 500) and larger local codes (990 and up)
 * share one enum, and forStatus turns a raw status back into a constant.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

public enum ErrorCode {

    /**
     * Several constants share a status (403, 404 and 500), so the order of declaration here
     * decides which one forStatus returns for that status.
     */
    INVALID_MAX_ACTIVATION_COUNT(400,"The value of maxActivationCount is below the current value of activationCount."),
    INVALID_LICENSE_STATUS(403,"The status of the license does not allow this operation."),
    PROFILE_EXPIRED(403,"The specified profile is expired."),
    ACTIVATION_COUNT_EXCEEDED(403, "The number of activation count exceeds the maximum activation count for this profile."),
    INVALID_HASH(403,"Hash verification failed."),
    INVALID_SESSION_STATE(403,"Invalid session state."),
    ACTIVATION_KEY_ERROR(500,"Activation Data key error"),
    ACTIVATION_PARAMETER_ERROR(500,"Activation Data parameters error"),
    NOT_FOUND(404,"The specified resource is not available."),
    PROFILE_NOT_FOUND(404,"The specified profile is not available."),
    PROFILE_OR_API_KEY_NOT_FOUND(404,"the specified profile is not available or the api key is not associated with the profile"),
    LICENSE_NOT_FOUND(404,"The specified license is not available."),
    APPLICATION_NOT_FOUND(404,"The specified application ID is not listed in the profile."),
    PROFILE_ALREADY_EXISTS(409,"This profile already exists - Use update."),
    UNKNOWN_ERROR(500,"Unknown error."),
    LICENSE_CERTIFICATE_EXPIRED(990,"The license certificate is expired"),
    LICENSE_CERTIFICATE_NOT_YET_VALID(991,"The license certificate is not yet valid"),
    LICENSE_CERTIFICATE_VERIFICATION_FAILED(1006,"The license certificate verification failed"),
    LICENSE_EXPIRED(1007,"The license is expired"),
    LICENCE_FORMAT_INVALID(1010,"The license has invalid format"),
    LICENSE_NOT_INIT(1026,"The license was not initialised correctly"),
    LICENSE_FEATURE_NOT_FOUND(1033,"The license feature was not found");

    public int status;
    public String message;

    private ErrorCode(int status,String message){
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Scans values() in declaration order and returns the first match, so 403 gives
     * INVALID_LICENSE_STATUS, 404 gives NOT_FOUND, and 500 gives ACTIVATION_KEY_ERROR rather than
     * UNKNOWN_ERROR.
     */
    public static ErrorCode forStatus(int status){
        for(ErrorCode errorCode : ErrorCode.values()) {
            if(errorCode.getStatus() == status)
                return errorCode;
        }
        // A status with no constant, such as 418, falls back to UNKNOWN_ERROR instead of null.
        return UNKNOWN_ERROR;
    }
}
