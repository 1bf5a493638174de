package app.codec;

/** Thrown when the searched block is missing from the archive's signing block or that block is malformed. */
public class SigningBlockNotFoundException extends Exception {
    public SigningBlockNotFoundException(String message) {
        super(message);
    }
}
