/*
 * Callback that binds a loaded notification into a reporter fragment, or shows the fragment's
 * error dialog when loading fails.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.view.NotificationErrorReporterFragment;

public class NotificationErrorCallback implements co.zalnenix.sdk.model.callback.CustomCallback {

    public final NotificationErrorReporterFragment fragment;

    public NotificationErrorCallback(NotificationErrorReporterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object resource) {
        Notification error = (Notification) resource;
        if (error != null) {
            // A null resource is ignored. A result that arrives while the fragment's binding or
            // root view is null is also dropped instead of bound.
            if (fragment.binding != null && fragment.rootView != null) {
                fragment.bindNotification(error);
            }
        }
    }

    @Override
    public void onError(String message) {
        fragment.showErrorDialog(message);
    }
}
