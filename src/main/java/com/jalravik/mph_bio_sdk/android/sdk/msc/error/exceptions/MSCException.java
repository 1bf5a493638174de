package com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions;

/**
 * <p>
 * The {@link MSCException} class describes an exception occurred during the
 * initialization of MSC.
 */
public class MSCException extends Exception {

    /**
     * Constant describing an unknown error.
     */
    public static final String ERROR_UNKNOWN = "Unknown";
    /**
     * Error code.
     */
    public int errorCode;

    /**
     * Error message.
     */
    public String errorMessage;

    /**
     * Constructor.
     * <p>
     * Error message is set to default
     */
    public MSCException(int errorCode) {
        // Uses ERROR_UNKNOWN as the message when only a code is known.
        this(errorCode, ERROR_UNKNOWN);
    }

    /**
     * Constructor.
     *
     * @param errorCode    The not initialized error code.
     * @param errorMessage The defined error code message.
     */
    public MSCException(int errorCode, String errorMessage) {
        // Fields are set directly; the Exception message stays null, so getMessage() does not
        // carry this text.
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Getter of error code.
     *
     * @return The error code.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Output is multi-line, so single-line log parsers will split it.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("MSC error during the initialization");
        sb.append("\n");
        sb.append("MSC error code: ");
        sb.append(errorCode);
        sb.append("\n");
        sb.append("MSC error message: ");
        sb.append(errorMessage);
        return sb.toString();
    }
}
