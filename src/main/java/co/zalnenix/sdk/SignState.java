package co.zalnenix.sdk;

/**
 * State of the signature placement that outlives its screen.
 */
public final class SignState {
    /** Set once the user has closed the warning that the signature lies outside the page. */
    public static boolean outOfBoundsAcknowledged;

    private SignState() {
    }
}
