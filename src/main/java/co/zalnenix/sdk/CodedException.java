/*
 * Checked exception that pairs an integer code with the wrapped cause.
 */
package co.zalnenix.sdk;

public class CodedException extends Exception {
    public final int code;

    public CodedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
