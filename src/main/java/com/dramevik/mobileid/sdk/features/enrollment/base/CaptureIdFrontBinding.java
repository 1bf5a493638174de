/*
 * Declares the data-binding class for the front-of-ID capture layout. It holds the surface view
 * and Compose overlay as final fields assigned once in the constructor.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

public abstract class CaptureIdFrontBinding extends ViewDataBinding {
  @NonNull
  public final MorphoSurfaceView morphoSurfaceView;

  @NonNull
  public final ComposeView scanOverlay;

  public CaptureIdFrontBinding(Object _bindingComponent, View _root,
      MorphoSurfaceView morphoSurfaceView, ComposeView scanOverlay) {
    // The 0 is the count of observable local fields, which is consistent with onFieldChange in the
    // implementation always returning false.
    super(_bindingComponent, _root, 0);
    this.morphoSurfaceView = morphoSurfaceView;
    this.scanOverlay = scanOverlay;
  }

  public abstract void bindSurface();
}
