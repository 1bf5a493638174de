/*
 * The three PIN flow kinds: verifying a PIN, setting one up, changing it.
 */
package pin;

public enum PinFlowMode {
        PIN_VERIFICATION,
        SETUP_PIN,
        CHANGE_PIN
    }
