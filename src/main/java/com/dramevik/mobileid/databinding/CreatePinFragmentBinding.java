/*
 * Declares the data-binding contract for create_pin_fragment: a ComposeView for content, a
 * fragment container for the keyboard, an included close-action toolbar binding and a bindable
 * PinFlowViewModel. The concrete subclass feeds the title of the view model's current step into
 * the toolbar; the compose view and the container are only located, not bound. Static factories
 * inflate or bind through ViewDataBinding, using DataBindingUtil's default component unless one is
 * given.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.commonui.databinding.LayoutCloseActionBarBinding;
import com.dramevik.mobileid.pinmanagement.PinFlowViewModel;

public abstract class CreatePinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView createPinComposeViewContent;

  @NonNull
  public final FragmentContainerView createPinKeyboardFragmentContainer;

  /**
   * A nested binding for the included layout_close_action_bar, so its own views and setters are
   * reached through it rather than by ID here.
   */
  @NonNull
  public final LayoutCloseActionBarBinding pinFlowViewToolbar;

  /**
   * Set through setViewModel; executeBindings reads its stepState flow to choose the toolbar text.
   */
  @Bindable
  public PinFlowViewModel mViewModel;

  public CreatePinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView createPinComposeViewContent,
      FragmentContainerView createPinKeyboardFragmentContainer,
      LayoutCloseActionBarBinding pinFlowViewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPinComposeViewContent = createPinComposeViewContent;
    this.createPinKeyboardFragmentContainer = createPinKeyboardFragmentContainer;
    this.pinFlowViewToolbar = pinFlowViewToolbar;
  }

  public abstract void setViewModel(@Nullable PinFlowViewModel viewModel);

  @Nullable
  public PinFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreatePinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel into inflateInternal with create_pin_fragment, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<CreatePinFragmentBinding>inflateInternal(inflater, R.layout.create_pin_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreatePinFragmentBinding>inflateInternal(inflater, R.layout.create_pin_fragment, null, false, component);
  }

  public static CreatePinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated create_pin_fragment view and casts the binding to this type.
    return (CreatePinFragmentBinding)bind(component, view, R.layout.create_pin_fragment);
  }
}
