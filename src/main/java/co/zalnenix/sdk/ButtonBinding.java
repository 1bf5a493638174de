/*
 * Minimal view binding for a layout whose root is itself an AppCompatButton. bind casts the given
 * view directly, so any other view type throws ClassCastException, and getRoot returns that
 * button.
 */
package co.zalnenix.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;

    public ButtonBinding(@NonNull AppCompatButton button) {
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return button;
    }

    @NonNull
    public static ButtonBinding bind(@NonNull View view) {
        return new ButtonBinding((AppCompatButton) view);
    }
}
