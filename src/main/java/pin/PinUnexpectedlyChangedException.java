/*
 * PIN exception wrapping an IllegalStateException whose message says the PIN unexpectedly changed.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.PinException;

public final class PinUnexpectedlyChangedException extends PinException {
    public PinUnexpectedlyChangedException() {
        super(new IllegalStateException("PIN unexpectedly changed"));
    }
}
