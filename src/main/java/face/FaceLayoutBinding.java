/*
 * Holds the views of one face screen, passed in already built, and exposes the ConstraintLayout as
 * the root for ViewBinding callers; it does no view lookup or inflation itself.
 */
package face;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;

public final class FaceLayoutBinding implements ViewBinding {

public final ConstraintLayout rootLayout;

public final MaterialTextView textView;

public final ContentLoadingProgressBar progressBar;

public final FrameLayout container;

public final SceneView sceneView;

public final ShapeableImageView imageView;

public final Toolbar toolbar;

/**
 * Each argument is stored exactly as given, with no null check.
 */
public FaceLayoutBinding(
ConstraintLayout rootLayout,
MaterialTextView textView,
ContentLoadingProgressBar progressBar,
FrameLayout container,
SceneView sceneView,
ShapeableImageView imageView,
Toolbar toolbar) {

this.rootLayout = rootLayout;
this.textView = textView;
this.progressBar = progressBar;
this.container = container;
this.sceneView = sceneView;
this.imageView = imageView;
this.toolbar = toolbar;
}

/**
 * Returns the rootLayout field, so the root is whatever layout the constructor received.
 */
@Override
public final View getRoot() { return rootLayout; }
}
