/*
 * Single-method listener handed a PIN value string.
 */
package pin;

public interface PinValueListener {
    void onValueChanged(String value);
}
