/*
 * Inflates the capture layout, attaches it to a parent and finds its required scene view, then
 * wraps the root and the scene view in a binding object.
 */
package com.dramevik.facecapturesdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;
import com.dramevik.capture.face.R;

/**
 * View binding for the capture view layout.
 */
public final class CaptureViewBinding implements ViewBinding {
    /**
     * The inflated root is cast to FrameLayout, so the layout's top element must be one, or a
     * ClassCastException follows.
     */
    public static CaptureViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.facecapturesdk_capture_view, parent, false);
        // The view is inflated without attaching and then added by hand, so parent must be
        // non-null.
        parent.addView(view);
        FrameLayout rootLayout = (FrameLayout) view;
        int sceneViewId = R.id.sceneView;
        SceneView sceneView = (SceneView) ViewBindings.findChildViewById(view, sceneViewId);
        // If the scene view is missing, this throws a NullPointerException naming the resource,
        // after the view has already been added to parent.
        if (sceneView == null) {
            String resourceName = view.getResources().getResourceName(sceneViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new CaptureViewBinding(rootLayout, sceneView);
        }
    }

    public final FrameLayout root;

    public final SceneView sceneView;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public CaptureViewBinding(FrameLayout root, SceneView sceneView) {
        this.root = root;
        this.sceneView = sceneView;
    }
}
