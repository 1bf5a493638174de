/*
 * Single-method callback that receives the Throwable from a failed operation.
 */
package co.zalnenix.sdk;

public interface ThrowableCallback {
    void onError(Throwable throwable);
}
