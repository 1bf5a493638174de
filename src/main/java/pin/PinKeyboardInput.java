/*
 * Edit operations a PIN keyboard sends: append a digit, delete one, clear.
 */
package pin;

public interface PinKeyboardInput {
    void appendDigit(int i);

    void clear();

    void deleteDigit();
}
