/*
 * Inflates the capture layout, attaches it to the given parent, and exposes its root FrameLayout
 * and its MorphoSurfaceView preview as fields. inflate fails at once if the layout holds no
 * preview view, so a binding never carries a null preview.
 */
package com.dramevik.mscprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.documentcapturesdk.msc_provider.R;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

public final class CaptureViewBinding implements ViewBinding {
    @NonNull
    public static CaptureViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false and then added with addView, so the root joins the
        // parent exactly once.
        View root = inflater.inflate(R.layout.documentsdk_capture_view, parent, false);
        parent.addView(root);
        int id = R.id.preview;
        MorphoSurfaceView preview = ViewBindings.findChildViewById(root, id);
        // A missing preview is reported with the full resource name of the id rather than the raw
        // integer, which makes the message readable.
        if (preview == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root element to be a FrameLayout; any other root type
        // throws ClassCastException here, after the view has already been added to the parent.
        return new CaptureViewBinding((FrameLayout) root, preview);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MorphoSurfaceView preview;

    public CaptureViewBinding(@NonNull FrameLayout rootView, @NonNull MorphoSurfaceView preview) {
        this.rootView = rootView;
        this.preview = preview;
    }
}
