/*
 * Reports a failure as an integer code together with its Throwable.
 */
package co.zalnenix.sdk;

public interface ErrorCallback {
    void onFailure(int code, Throwable t);
}
