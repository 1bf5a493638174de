/*
 * Two-outcome callback: success carries an untyped object, failure a message string.
 */
package co.zalnenix.sdk.model.callback;

public interface CustomCallback {

    void onSuccess(Object response);
    void onError(String error);

}
