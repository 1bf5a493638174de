/*
 * Holds the PIN being typed in a state flow that starts empty, and applies each keyboard edit by
 * emitting the new string.
 */
package pin;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PinKeyboardState implements PinKeyboardInput {

    public final MutableStateFlow<String> pinValue;

    public PinKeyboardState() {
        this.pinValue = StateFlowKt.MutableStateFlow("");
    }

    public final MutableStateFlow<String> getPinFlow() {
        return this.pinValue;
    }

    @Override
    public void appendDigit(int digit) {
        // Appends the int's decimal text, e.g. "12" with 3 becomes "123".
        this.pinValue.tryEmit(this.pinValue.getValue() + digit);
    }

    @Override
    public void deleteDigit() {
        // dropLast on an empty string returns it unchanged, so deleting from an empty PIN keeps it
        // empty.
        this.pinValue.tryEmit(StringsKt.dropLast(this.pinValue.getValue(), 1));
    }

    @Override
    public void clear() {
        this.pinValue.tryEmit("");
    }
}
