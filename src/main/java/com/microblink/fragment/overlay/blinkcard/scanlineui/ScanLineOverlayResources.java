/*
 * Loads the torch, exit and instruction-text styling used by the scan-line overlay from the given
 * theme, passing the default scan-line overlay style to the OverlayResources base.
 * getStyleableAttributes names the attribute set whose indices the constructor reads, and the
 * fields are package-visible so the overlay view can use them directly.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.microblink.fragment.overlay.OverlayResources;
import com.microblink.library.R;

public class ScanLineOverlayResources extends OverlayResources {

    @Override
    public final int[] getStyleableAttributes() {
        return R.styleable.BlinkCardScanLineOverlay;
    }

    final Drawable torchOnDrawable;
    final Drawable torchOffDrawable;
    final Drawable exitScanDrawable;
    final int instructionsTextAppearance;

    public ScanLineOverlayResources( Context context, int themeResourceId ) {
        super( context, themeResourceId, R.style.MB_default_scan_line_overlay_style );
        // The base constructor must run first, because these getters read from the style set up
        // there.
        torchOnDrawable = getDrawable(R.styleable.BlinkCardScanLineOverlay_mb_torchOnDrawable);
        torchOffDrawable = getDrawable(R.styleable.BlinkCardScanLineOverlay_mb_torchOffDrawable);
        exitScanDrawable = getDrawable(R.styleable.BlinkCardScanLineOverlay_mb_exitScanDrawable);
        instructionsTextAppearance = getResourceId(R.styleable.BlinkCardScanLineOverlay_mb_instructionsTextAppearance);
    }
}
