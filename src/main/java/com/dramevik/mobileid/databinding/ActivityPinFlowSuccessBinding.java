/*
 * Abstract data binding for the PIN flow success screen. It exposes the header text, the message
 * text and the primary button, plus a bindable slot for a PinFlowSuccessViewModel. All inflate and
 * bind overloads go through ViewDataBinding with R.layout.activity_pin_flow_success, which
 * produces the concrete binding. setViewModel is left to that subclass, and that is where view
 * model changes reach the views.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel;
import com.dramevik.mobileid.view.InfoButtonView;

public abstract class ActivityPinFlowSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final InfoButtonView primaryButton;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  public PinFlowSuccessViewModel mViewModel;

  public ActivityPinFlowSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headerText, MaterialTextView messageText,
      InfoButtonView primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
  }

  public abstract void setViewModel(@Nullable PinFlowSuccessViewModel viewModel);

  @Nullable
  public PinFlowSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPinFlowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinFlowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the view is not added to
    // it.
    return ViewDataBinding.<ActivityPinFlowSuccessBinding>inflateInternal(inflater, R.layout.activity_pin_flow_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinFlowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinFlowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the XML layout params of the root are not applied.
    return ViewDataBinding.<ActivityPinFlowSuccessBinding>inflateInternal(inflater, R.layout.activity_pin_flow_success, null, false, component);
  }

  @NonNull
  public static ActivityPinFlowSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinFlowSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree for this layout instead of inflating a new one.
    return (ActivityPinFlowSuccessBinding)bind(component, view, R.layout.activity_pin_flow_success);
  }
}
