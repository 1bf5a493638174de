package co.zalnenix.sdk;

/**
 * Status codes of the Google sign-in result that the backup screen handles.
 */
public class ApiCodes {
    /** The sign-in failed (12500); 12501 is a sign-in the user cancelled. */
    public static final int SIGN_IN_ERROR = 12500;
}
