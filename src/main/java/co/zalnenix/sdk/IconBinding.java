/*
 * View binding that holds an ImageView root and a second ImageView; getRoot returns the root so
 * the binding can be attached as a view.
 */
package co.zalnenix.sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class IconBinding implements ViewBinding {
    public final ImageView rootView;

    public final ImageView secundaryImage;

    public IconBinding(ImageView rootView, ImageView secundaryImage) {
        this.rootView = rootView;
        this.secundaryImage = secundaryImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
