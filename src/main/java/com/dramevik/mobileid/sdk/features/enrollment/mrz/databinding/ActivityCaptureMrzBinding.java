/*
 * Gives typed access to the views of the activity_capture_mrz layout and to the capture view model
 * bound to it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_capture_mrz. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass supplies the three resolved views
 * through the constructor and implements setViewModel. getViewModel only reads the shared
 * mViewModel field that the setter writes.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.capture.CaptureMrzViewModel;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

public abstract class ActivityCaptureMrzBinding extends ViewDataBinding {
  @NonNull
  public final MorphoSurfaceView morphoSurfaceView;

  @NonNull
  public final MaterialTextView scannerOverlayTitle;

  @NonNull
  public final ImageView scannerOverlayView;

  @Bindable
  public CaptureMrzViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. The views arrive
   * already resolved from the inflated layout.
   */
  public ActivityCaptureMrzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MorphoSurfaceView morphoSurfaceView, MaterialTextView scannerOverlayTitle,
      ImageView scannerOverlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morphoSurfaceView = morphoSurfaceView;
    this.scannerOverlayTitle = scannerOverlayTitle;
    this.scannerOverlayView = scannerOverlayView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null leaves the
   * title and image views empty after the next pass.
   */
  public abstract void setViewModel(@Nullable CaptureMrzViewModel viewModel);

  @Nullable
  public CaptureMrzViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCaptureMrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaptureMrzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureMrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureMrzBinding>inflateInternal(inflater, R.layout.activity_capture_mrz, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureMrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureMrzBinding>inflateInternal(inflater, R.layout.activity_capture_mrz, null, false, component);
  }

  public static ActivityCaptureMrzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureMrzBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaptureMrzBinding)bind(component, view, R.layout.activity_capture_mrz);
  }
}
