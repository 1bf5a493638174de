/*
 * Logging contract with tagged debug, warning and error methods plus one untagged info call.
 */
package log;

public interface SdkLogger {
    void logDebug(String tag, String message);
    void logError(String tag, String errorMessage, Throwable throwable);
    void i(String message);
    void logWarning(String tag, String warningMessage);
}
