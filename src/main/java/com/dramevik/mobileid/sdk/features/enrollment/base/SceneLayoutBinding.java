/*
 * View binding pairing a ConstraintLayout root with a SceneView; getRoot returns the root given to
 * the constructor, and sceneView is read through its public field.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;

public final class SceneLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SceneView sceneView;

    public SceneLayoutBinding(ConstraintLayout rootView, SceneView sceneView) {
        this.rootView = rootView;
        this.sceneView = sceneView;
    }

    @Override
    public final View getRoot() {

        return this.rootView;
    }
}
