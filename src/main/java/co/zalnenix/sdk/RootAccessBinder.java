/*
 * Fills the no-connection views with the root-access title, message and icon, then makes their
 * container visible.
 */
package co.zalnenix.sdk;

import android.view.View;

import co.zalnenix.sdk.model.enums.MessageKey;

public class RootAccessBinder {

    public static void bindRootAccess(NoConnectionError views) {
        views.titleText.setText(ConfigurationDescriptions.getDescription(MessageKey.ACCESS_APP_ROOT_TITLE_MESSAGE));
        views.statusIcon.setImageResource(R.drawable.ic_routed_cedula_sdk);
        views.messageText.setText(ConfigurationDescriptions.getDescription(MessageKey.ACCESS_APP_ROOT_MESSAGE));
        // Visibility is set last, after the texts and the icon are in place.
        views.container.setVisibility(View.VISIBLE);
    }
}
