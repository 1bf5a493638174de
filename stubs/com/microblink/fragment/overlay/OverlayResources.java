// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The resources of a scanning overlay, read from a style's attributes; an attribute the given style leaves unset is
// read from the overlay's default style.
package com.microblink.fragment.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public abstract class OverlayResources {

    private TypedArray styled;
    private TypedArray defaults;

    protected OverlayResources(Context context, int styleResource, int defaultStyleResource) {
        int[] attributes = getStyleableAttributes();
        defaults = context.obtainStyledAttributes(defaultStyleResource, attributes);
        styled = styleResource == 0 ? null : context.obtainStyledAttributes(styleResource, attributes);
    }

    /** The styleable attributes whose indices the getters take. */
    public abstract int[] getStyleableAttributes();

    private TypedArray arrayWith(int index) {
        return styled != null && styled.hasValue(index) ? styled : defaults;
    }

    protected final Drawable getDrawable(int index) {
        return arrayWith(index).getDrawable(index);
    }

    protected final int getColor(int index) {
        return arrayWith(index).getColor(index, 0);
    }

    protected final int getResourceId(int index) {
        return arrayWith(index).getResourceId(index, 0);
    }

    protected final int getTextAppearance(int index) {
        return getResourceId(index);
    }

    /** Frees the attribute arrays; no attribute can be read afterwards. */
    protected final void cleanup() {
        if (styled != null) {
            styled.recycle();
            styled = null;
        }
        defaults.recycle();
        defaults = null;
    }
}
