/*
 * Delivers a fetched Notification to a NotificationDetailFragment. A non-null result is always
 * stored on the fragment, but it is bound, and the loading dialog updated, only while the
 * fragment's binding and root view exist.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.view.NotificationDetailFragment;

public class NotificationDetailCallback implements CustomCallback {
    public final NotificationDetailFragment fragment;

    public NotificationDetailCallback(NotificationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        if (data == null) return;
        Notification notification = (Notification) data;
        fragment.notification = notification;
        if (fragment.binding == null || fragment.rootView == null) return;
        fragment.bindNotification(notification);
        DialogUtils.updateLoadingDialog(fragment.requireContext(), false, false, true);
    }

    @Override
    public void onError(String message) {
        // requireContext throws when the fragment is detached, so a null getContext ends the error
        // path before it is called.
        if (fragment.getContext() == null) return;
        DialogUtils.updateLoadingDialog(fragment.requireContext(), false, false, true);
    }
}
