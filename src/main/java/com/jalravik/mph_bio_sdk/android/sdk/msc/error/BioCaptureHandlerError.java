package com.jalravik.mph_bio_sdk.android.sdk.msc.error;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration function of MSC error code.
 */
public enum BioCaptureHandlerError {

    /**
     * Invalid set of parameters provided for the initialisation.
     */
    MSC_ERR_PARAMETERS(-1),
    /**
     * The parameter set by client is unknown
     */
    MSC_ERR_PARAMETER_UNKNOWN(-2),
    /**
     * The system dont have more free memory.
     */
    MSC_ERR_MEMALLOC(-3),
    /**
     * Initialisation failed, check parameters.
     */
    MSC_ERR_INIT(-4),
    /**
     * Error while initialising the biometrics library.
     */
    MSC_ERR_GRAPH_INITIALISATION_FAILED(-5),
    /**
     * Parameter Not Found in the parameter table.
     */
    MSC_ERR_PARAMETER_NOT_FOUND(-6),
    /**
     * Supplied parameter size does not match derived (called Get before Set).
     */
    MSC_ERR_PARAMETER_SIZE(-7),
    /**
     * Supplied parameter type does not match derived(called Get before Set).
     */
    MSC_ERR_TYPE_MISMATCH(-8),
    /**
     * Invalid Biometric capture handler passed in argument (Null).
     */
    MSC_ERR_INVALID_HANDLE(-9),
    /**
     * Product not licensed
     */
    MSC_ERR_LICENSE(-10),
    /**
     * Biometric capture application not available
     */
    MSC_ERR_APPLINOTAVAILABLE(-11),
    /**
     * Biometric capture profile not available
     */
    MSC_ERR_PROFILENOTAVAILABLE(-12),
    /**
     * Not executed.
     */
    NOT_EXECUTED(-1000),
    /**
     * No library found
     */
    LIBS_NOT_FOUND(-1001),
    /**
     * No android context
     */
    NO_CONTEXT_SET(-1002),
    /**
     * Biometric capture sub profile not available
     */
    MSC_ERR_SUBPROFILENOTAVAILABLE(-13),
    /**
     * Unknown error.
     */
    MSC_ERR_UNKNOWN(-14),
    /**
     * Not valid operation.
     */
    MSC_ERR_INVALID_OPERATION(-15),
    /**
     * The system detects that binaries are incompatible with this wrapper.
     */
    MSC_ERR_INCOMPATIBLE_API_VERSION(-16),
    /**
     * Parameter with wrong type.
     */
    MSC_ERR_PARAMETER_WRONG_TYPE(-18),
    /**
     * Parameter not set.
     */
    MSC_ERR_PARAMETER_NOT_SET(-19),
    /**
     * Unknown.
     */
    UNKNOWN(-2000);

    /**
     * Maps each numeric code to the constant name, filled once when the enum class loads. Codes
     * must stay distinct or a later constant overwrites an earlier one in this map.
     */
    public static final Map<Integer, String> int2enum = new HashMap<>();

    static {
        // Walks values() in declaration order; every constant is registered, including
        // NOT_EXECUTED and UNKNOWN.
        for (final BioCaptureHandlerError type : BioCaptureHandlerError.values()) {
            int2enum.put(type.getMscValue(), type.name());
        }
    }

    /**
     * A valid enumeration function
     *
     * @param errorCode error code
     * @return enumeration name or null if not found
     */
    public static String getEnum(int errorCode) {
        // Returns null for codes with no constant, for example -17, which no constant uses.
        return int2enum.get(errorCode);
    }

    /**
     * MSC value.
     */
    public final int mscValue;

    /**
     * Constructor.
     *
     * @param mscErrorValue MSC error value.
     */
    private BioCaptureHandlerError(int mscErrorValue) {
        // Negative codes come from the native layer; values at or below -1000 are raised on the
        // Java side.
        mscValue = mscErrorValue;
    }

    /**
     * Get the MSC value.
     *
     * @return MSC value.
     */
    public int getMscValue() {
        return mscValue;
    }
}
