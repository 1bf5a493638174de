// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The drawables the BlinkID reticle overlay shows.
package com.microblink.fragment.overlay.blinkid.reticleui;

import android.graphics.drawable.Drawable;

public class ReticleOverlayResources {
    public Drawable frontDrawable;
    public Drawable backDrawable;
}
