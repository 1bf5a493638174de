/*
 * Declares the typed holder for the pin success screen's data-bound layout: its header, message
 * and primary button views, plus the view model variable that the layout's expressions read. The
 * class is abstract, and setViewModel is left to a concrete subclass that tracks changes and
 * rebinds. Every inflate and bind overload funnels into the library's inflateInternal or bind with
 * this layout id, using the default binding component when none is given.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessViewModel;
import com.dramevik.mobileid.view.InfoButtonView;
import com.dortavan.eid.R;

public abstract class ActivityPinFlowSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final InfoButtonView primaryButton;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set, and bound text and visibility then get null or false values.
   */
  @Bindable
  public PinFlowSuccessViewModel mViewModel;

  public ActivityPinFlowSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headerText, MaterialTextView messageText, InfoButtonView primaryButton) {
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
  public static ActivityPinFlowSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinFlowSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pin_flow_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinFlowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinFlowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityPinFlowSuccessBinding>inflateInternal(inflater, R.layout.activity_pin_flow_success, null, false, component);
  }

  public static ActivityPinFlowSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinFlowSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's untyped result; the layout id is passed along so the lookup knows which
    // layout the view came from.
    return (ActivityPinFlowSuccessBinding)bind(component, view, R.layout.activity_pin_flow_success);
  }
}
