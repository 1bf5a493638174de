/*
 * Unchecked exception whose message states that no PIN has been set.
 */
package pin;

public final class PinNotSetException extends RuntimeException {
    public PinNotSetException() {
        super("PIN not set!");
    }
}
