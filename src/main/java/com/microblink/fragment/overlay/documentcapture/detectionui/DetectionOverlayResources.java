package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.microblink.fragment.overlay.OverlayResources;
import com.microblink.library.R;

/**
 * A container class for storing Resources for the document capture detection overlay.
 * Resources are stored in immutable fields and can be accessed from the outside. All Resources
 * can be overriden with a custom style resource.
 *
 * This resources class has as its' superclass {@link OverlayResources}, so Drawables and TextAppearances
 * can be taken from styleable attributes using methods in the superclass.
 *
 */
public class DetectionOverlayResources extends OverlayResources {

    public final Drawable torchOnDrawable;
    public final Drawable torchOffDrawable;
    public final Drawable exitScanDrawable;
    public final Drawable instructionsBackgroundDrawable;

    @StyleRes
    public final int instructionsTextAppearance;

    @ColorInt
    public final int successFlashColor;

    @ColorInt
    public final int detectionRectangleColor;

    @Override
    public final int[] getStyleableAttributes() {
        // Indices passed to getDrawable, getColor and getTextAppearance below refer to this array,
        // so they must all come from the DocumentCaptureDetectionOverlay styleable.
        return R.styleable.DocumentCaptureDetectionOverlay;
    }

    public DetectionOverlayResources(@NonNull Context context, @StyleRes int styleResource) {
        // The second style is the fallback used for attributes the given style leaves unset, so a
        // zero or partial style still yields every resource.
        super(context, styleResource, R.style.MB_default_detection_overlay_style);

        {
            torchOnDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_torchOnDrawable);
            torchOffDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_torchOffDrawable);
            exitScanDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_exitScanDrawable);
            instructionsBackgroundDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_instructionsBackgroundDrawable);

            instructionsTextAppearance = getTextAppearance(R.styleable.DocumentCaptureDetectionOverlay_mb_instructionsTextAppearance);

            successFlashColor = getColor(R.styleable.DocumentCaptureDetectionOverlay_mb_successFlashColor);
            detectionRectangleColor = getColor(R.styleable.DocumentCaptureDetectionOverlay_mb_detectionRectangleColor);

            // Called only after every final field is read; no attribute can be fetched once this
            // has run.
            cleanup();
        }
    }
}
