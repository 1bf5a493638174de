package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included "more options" icon layout, whose root is the icon itself.
 */
public final class OptionsMoreBinding implements ViewBinding {
    public final ImageView rootView;

    public final ImageView optionsIcon;

    public OptionsMoreBinding(ImageView rootView, ImageView optionsIcon) {
        this.rootView = rootView;
        this.optionsIcon = optionsIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
