package co.zalnenix.sdk;

import android.content.Context;
import android.view.View;

import co.zalnenix.sdk.model.enums.MessageKey;

/**
 * State of the inbox's first load and the no-connection message shown in the disabled-service
 * layout.
 */
public class ConfigUtils {
    public static boolean loaded;

    public static void showNoConnection(Context context, NoConnectionError views) {
        views.titleText.setText(ConfigurationDescriptions.getDescription(MessageKey.GENERAL_WARN_TITLE_MESSAGE));
        views.messageText.setText(ConfigurationDescriptions.getDescription(MessageKey.GENERAL_WARN_MESSAGE));
        views.statusIcon.setImageResource(R.drawable.ic_offline_cedula_sdk);
        views.container.setVisibility(View.VISIBLE);
    }
}
