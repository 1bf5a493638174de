package co.zalnenix.sdk;

import co.zalnenix.sdk.model.callback.CustomCallback;

/**
 * Callback que vuelve a habilitar los botones de firma/rechazo y el menú.
 */
public class EnableButtonsCallback implements CustomCallback {
    public final NotificationViewModel outer;
    public final FragmentNotificationDetailBinding binding;

    public EnableButtonsCallback(NotificationViewModel outer, FragmentNotificationDetailBinding binding){
        this.outer = outer;
        this.binding = binding;
    }
    @Override
    public void onSuccess(Object object) {
        outer.setButtonsEnabled(binding, Boolean.TRUE);
    }

    @Override
    public void onError(String message) {
    }
}
