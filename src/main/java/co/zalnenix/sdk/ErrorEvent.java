package co.zalnenix.sdk;

/**
 * An error to show or report, written from its callers: a message, whether it is the SDK's own
 * (custom) error, the response code, and where known the exception or the server's error body
 * with the request that failed.
 */
public class ErrorEvent {
    public final String code;
    public final String message;
    public final boolean isCustomError;
    public final String url;
    public final String request;
    public final Exception exception;
    public final ResultErrorResponse response;

    public ErrorEvent(String message, boolean isCustomError, String code, Exception exception) {
        this(code, message, isCustomError, null, null, exception, null);
    }

    public ErrorEvent(String code, String message, boolean isCustomError, String url, String request,
                      Exception exception, ResultErrorResponse response) {
        this.code = code;
        this.message = message;
        this.isCustomError = isCustomError;
        this.url = url;
        this.request = request;
        this.exception = exception;
        this.response = response;
    }
}
