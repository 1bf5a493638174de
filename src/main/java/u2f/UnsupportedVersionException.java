/*
 * Checked exception with a fixed default message; its cause is always set to null.
 */
package u2f;

@SuppressWarnings("unused")
public final class UnsupportedVersionException extends Exception {

    public UnsupportedVersionException() { this("Unsupported U2F_V2 version!"); }

    public UnsupportedVersionException(final String message) {
        super(message, null);
    }

}
