/*
 * Immutable holder pairing any value with a long timestamp whose unit and clock are chosen by the
 * caller.
 */
package issuance;

public final class TimedValue<T> {
    public final T value;
    public final long timestamp;

    public TimedValue(T value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public final T getValue() {
        return this.value;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
