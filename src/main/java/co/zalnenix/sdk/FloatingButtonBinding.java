/*
 * Wraps a single FloatingActionButton as a ViewBinding, so the button given to the constructor is
 * both the exposed field and the root view that getRoot returns.
 */
package co.zalnenix.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FloatingButtonBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton button;

    public FloatingButtonBinding(@NonNull FloatingActionButton button) {
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return button;
    }

}
