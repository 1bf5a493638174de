package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the no-access layout shown when biometric authentication is not available. The
 * fragment that includes it looks its views up itself and hands them in.
 */
public final class NoAccessBiometricBinding implements ViewBinding {
    public final LinearLayout container;
    public final ImageView iconImage;
    public final TextView messageText;
    public final TextView titleText;

    public NoAccessBiometricBinding(LinearLayout container, ImageView iconImage, TextView messageText, TextView titleText) {
        this.container = container;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
