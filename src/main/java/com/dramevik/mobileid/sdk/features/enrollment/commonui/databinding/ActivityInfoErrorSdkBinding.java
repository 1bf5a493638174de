/*
 * Holds typed references to the seven views of the activity_info_error_sdk layout, with static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the same layout
 * id, using either a component the caller passes or DataBindingUtil's default one. The constructor
 * only stores the views it is given, so the subclass that walks the view tree decides which view
 * goes into which field.
 */
package com.dramevik.mobileid.sdk.features.enrollment.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.commonui.R;
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.DynamicInfoButtonsView;

public abstract class ActivityInfoErrorSdkBinding extends ViewDataBinding {
  @NonNull
  public final DynamicInfoButtonsView dynamicButtonsSdk;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView topBarText;

  /**
   * Takes views the caller has already located; the first three arguments go straight to
   * ViewDataBinding, where the local field count is the number of observable fields the binding
   * watches.
   */
  public ActivityInfoErrorSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicInfoButtonsView dynamicButtonsSdk, FrameLayout frame, Guideline guideline,
      TextView headerText, ImageView imageView, TextView messageText, TextView topBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicButtonsSdk = dynamicButtonsSdk;
    this.frame = frame;
    this.guideline = guideline;
    this.headerText = headerText;
    this.imageView = imageView;
    this.messageText = messageText;
    this.topBarText = topBarText;
  }

  @NonNull
  public static ActivityInfoErrorSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoErrorSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoErrorSdkBinding>inflateInternal(inflater, R.layout.activity_info_error_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoErrorSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoErrorSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoErrorSdkBinding>inflateInternal(inflater, R.layout.activity_info_error_sdk, null, false, component);
  }

  public static ActivityInfoErrorSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoErrorSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_info_error_sdk, and the
    // layout id lets the mapper pick the matching binding class.
    return (ActivityInfoErrorSdkBinding)bind(component, view, R.layout.activity_info_error_sdk);
  }
}
