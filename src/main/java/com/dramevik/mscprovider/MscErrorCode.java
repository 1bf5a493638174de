/*
 * Enumerates engine error codes. Values -1 to -20 cover engine failures, -1000 to -1002 cover
 * state, library and context problems, and -9999 is the catch-all UNKNOWN. ErrorMapper.fromCode
 * builds exceptions from these values.
 */
package com.dramevik.mscprovider;

public enum MscErrorCode {
    INVALID_PARAMETERS(-1),
    UNKNOWN_PARAMETER(-2),
    MEMORY_ALLOCATION(-3),
    INITIALIZATION(-4),
    GRAPH_INITIALIZATION(-5),
    PARAMETER_NOT_FOUND(-6),
    PARAMETER_SIZE(-7),
    TYPE_MISMATCH(-8),
    INVALID_HANDLE(-9),
    LICENSE(-10),
    APP_NOT_AVAILABLE(-11),
    PROFILE_NOT_AVAILABLE(-12),
    SUBPROFILE_NOT_AVAILABLE(-13),
    UNKNOWN_ERROR(-14),
    INVALID_OPERATION(-15),
    INCOMPATIBLE_API(-16),
    CAMERA(-17),
    WRONG_TYPE(-18),
    PARAMETER_NOT_SET(-19),
    INCOMPATIBLE_COTS_VERSION(-20),
    /**
     * This group matches the -1000 cases in ErrorMapper, which sit apart from the -1 to -20 range.
     */
    NOT_EXECUTED(-1000),
    LIBS_NOT_FOUND(-1001),
    NO_CONTEXT_SET(-1002),
    /**
     * ErrorMapper uses UNKNOWN for any unlisted code; it is distinct from UNKNOWN_ERROR at -14.
     */
    UNKNOWN(-9999);

    public final int code;

    MscErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
