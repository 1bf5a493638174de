/*
 * Holds typed references to the nine identified views of the info/error layout and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_info_error, and
 * every bind overload ends in ViewDataBinding.bind with the same layout. Because of this, the data
 * binding library creates the concrete instance, such as ActivityInfoErrorBindingImpl, that fills
 * these fields. The fields are final and set once in the constructor, so a binding only ever
 * refers to the views of the inflation it was created from.
 */
package com.dramevik.mid.error.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mid.error.R;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.view.DynamicInfoButtonsView;

public abstract class ActivityInfoErrorBinding extends ViewDataBinding {
  @NonNull
  public final DynamicInfoButtonsView dynamicButtons;

  @NonNull
  public final LoaderView errorLoader;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final MaterialTextView topBarText;

  /**
   * Subclasses pass the views in this fixed order. _localFieldCount is the number of observable
   * fields the subclass tracks, and ActivityInfoErrorBindingImpl passes 0.
   */
  public ActivityInfoErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicInfoButtonsView dynamicButtons, LoaderView errorLoader, FrameLayout frame,
      Guideline guideline, MaterialTextView headerText, ImageView imageView,
      MaterialTextView messageText, FrameLayout topBar, MaterialTextView topBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicButtons = dynamicButtons;
    this.errorLoader = errorLoader;
    this.frame = frame;
    this.guideline = guideline;
    this.headerText = headerText;
    this.imageView = imageView;
    this.messageText = messageText;
    this.topBar = topBar;
    this.topBarText = topBarText;
  }

  /**
   * Uses the default DataBindingComponent and passes no parent, so the returned root is not
   * attached to any view group.
   */
  public static ActivityInfoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoErrorBinding>inflateInternal(inflater, R.layout.activity_info_error, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoErrorBinding>inflateInternal(inflater, R.layout.activity_info_error, null, false, component);
  }

  /**
   * Expects a root view inflated from activity_info_error, so that the data binding library can
   * recognise it by its layout tag.
   */
  public static ActivityInfoErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoErrorBinding)bind(component, view, R.layout.activity_info_error);
  }
}
