/*
 * Result of a PIN operation: either an error carrying an integer code or the one shared success
 * instance.
 */
package pin;

public interface PinResult {

    public final class PinErrorResult implements PinResult {

        public final int code;

        public PinErrorResult(int code) {
            this.code = code;
        }
    }

    public final class PinSuccessResult implements PinResult {
        public static final PinSuccessResult INSTANCE = new PinSuccessResult();
    }
}
