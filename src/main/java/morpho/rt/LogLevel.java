/*
 * Log severity levels with numeric codes from 0 (Debug) to 3 (Error).
 */
package morpho.rt;

public enum LogLevel {

    Debug(0),
    Info(1),
    Warning(2),
    Error(3);

    public int m__value;

    LogLevel(int value) {
        this.m__value = value;
    }

    private int customOrdinal() {
        return this.m__value;
    }

    /**
     * Searches the levels linearly; an unmatched code such as 7 falls back to Error.
     */
    public static LogLevel getEnum(int logLevel) {
        for (LogLevel l : LogLevel.values()) {
            if (l.customOrdinal() == logLevel) {
                return l;
            }
        }
        return Error;
    }
}
