package co.zalnenix.sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of container_two_buttons: the sign (primary) and reject (secondary) buttons in their
 * container.
 */
public final class TwoButtonsBinding implements ViewBinding {
    public final LinearLayout buttonsContainer;
    public final ButtonBinding primaryButton;
    public final ButtonBinding secondaryButton;

    public TwoButtonsBinding(LinearLayout buttonsContainer, ButtonBinding primaryButton, ButtonBinding secondaryButton) {
        this.buttonsContainer = buttonsContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return buttonsContainer;
    }

    @NonNull
    public static TwoButtonsBinding bind(@NonNull View rootView) {
        int id = R.id.btn_sign;
        View primary = ViewBindings.findChildViewById(rootView, id);
        if (primary != null) {
            id = R.id.btn_reject;
            View secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary != null) {
                return new TwoButtonsBinding((LinearLayout) rootView, ButtonBinding.bind(primary), ButtonBinding.bind(secondary));
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
