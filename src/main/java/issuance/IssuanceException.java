/*
 * Checked exception carrying neither message nor cause; only its type informs callers.
 */
package issuance;

public final class IssuanceException extends Exception {
    public IssuanceException() {
        super();
    }
}
