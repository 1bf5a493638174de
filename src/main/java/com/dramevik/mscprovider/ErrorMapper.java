/*
 * Turns a numeric engine status into an MscException that carries the matching MscErrorCode and a
 * readable message. Codes -1 to -20 and -1000 to -1002 each have their own case. Any other value,
 * including zero and positive numbers, falls out of the switch into an UNKNOWN exception. The
 * cases repeat the values in MscErrorCode one by one, so a new code needs an entry in both places.
 */
package com.dramevik.mscprovider;

public final class ErrorMapper {

    /**
     * Returns the exception rather than throwing it, so the caller decides whether to throw. For
     * example, fromCode(-17) yields CAMERA with "Camera error encountered", while fromCode(-21)
     * yields UNKNOWN.
     */
    public static final MscException fromCode(int code) {
        switch(code){
            case -1:
                return new MscException(MscErrorCode.INVALID_PARAMETERS, "Invalid parameters");
            case -2:
                return new MscException(MscErrorCode.UNKNOWN_PARAMETER,"Unknown parameter");
            case -3:
                return new MscException(MscErrorCode.MEMORY_ALLOCATION,"Memory allocation error");
            case -4:
                return new MscException(MscErrorCode.INITIALIZATION,"Initialization failure");
            case -5:
                return new MscException(MscErrorCode.GRAPH_INITIALIZATION,"Internal graph initialization error");
            case -6:
                return new MscException(MscErrorCode.PARAMETER_NOT_FOUND,"Parameter not found");
            case -7:
                return new MscException(MscErrorCode.PARAMETER_SIZE,"Parameter exceeds allocated size");
            case -8:
                return new MscException(MscErrorCode.TYPE_MISMATCH,"Parameter type mismatch");
            case -9:
                return new MscException(MscErrorCode.INVALID_HANDLE,"Invalid handle");
            case -10:
                return new MscException(MscErrorCode.LICENSE,"Not a valid license");
            case -11:
                return new MscException(MscErrorCode.APP_NOT_AVAILABLE,"Application not available");
            case -12:
                return new MscException(MscErrorCode.PROFILE_NOT_AVAILABLE,"Profile not available");
            case -13:
                return new MscException(MscErrorCode.SUBPROFILE_NOT_AVAILABLE,"Sub-profile not available");
            case -14:
                return new MscException(MscErrorCode.UNKNOWN_ERROR,"Unknown error");
            case -15:
                return new MscException(MscErrorCode.INVALID_OPERATION,"Operation is invalid");
            case -16:
                return new MscException(MscErrorCode.INCOMPATIBLE_API,"The API version is incompatible, application must be recompiled");
            case -17:
                return new MscException(MscErrorCode.CAMERA,"Camera error encountered");
            case -18:
                return new MscException(MscErrorCode.WRONG_TYPE,"Parameter of the wrong type");
            case -19:
                return new MscException(MscErrorCode.PARAMETER_NOT_SET,"Parameter is not set in current scope");
            case -20:
                return new MscException(MscErrorCode.INCOMPATIBLE_COTS_VERSION,"One of the cots_version is incompatible, application must be recompiled");
            // The codes from -1000 form a separate group, so every value between -21 and -999 maps
            // to UNKNOWN.
            case -1000:
                return new MscException(MscErrorCode.NOT_EXECUTED,"Called function did not success because of invalid state");
            case -1001:
                return new MscException(MscErrorCode.LIBS_NOT_FOUND,"External libs not found ");
            case -1002:
                return new MscException(MscErrorCode.NO_CONTEXT_SET,"No context set for preview texture mode");
        }
        // Reached for every unmatched code. UNKNOWN (-9999) differs from UNKNOWN_ERROR (-14),
        // which only the code -14 produces.
        return new MscException(MscErrorCode.UNKNOWN, "Unknown error");
    }
}
