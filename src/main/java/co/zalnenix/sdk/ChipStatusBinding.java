package co.zalnenix.sdk;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * Binding of the included status chip layout, whose root is the chip itself.
 */
public final class ChipStatusBinding implements ViewBinding {
    public final Chip rootView;

    public final Chip chip;

    public ChipStatusBinding(Chip rootView, Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
