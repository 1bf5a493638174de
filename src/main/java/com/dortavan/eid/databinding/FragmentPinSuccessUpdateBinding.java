/*
 * Declares the abstract binding for the PIN-update success layout, exposing its primary button and
 * toolbar. It holds a bindable NavigationViewModel whose setter the concrete subclass implements.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with the fragment_pin_success_update layout. They fill in DataBindingUtil.getDefaultComponent()
 * when no component is given. Callers create the binding this way and then set the view model so
 * the button's click can reach it.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dramevik.mobileid.core.navigation.NavigationViewModel;
import com.dortavan.eid.R;

public abstract class FragmentPinSuccessUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton infoPrimaryButton;

  @NonNull
  public final MaterialToolbar pinUpdatedViewToolbar;

  /**
   * Read by getViewModel and by the subclass when the button is clicked; stays null until
   * setViewModel is called.
   */
  @Bindable
  public NavigationViewModel mViewModel;

  public FragmentPinSuccessUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton infoPrimaryButton,
      MaterialToolbar pinUpdatedViewToolbar) {
    // Both views are assigned after the base constructor as final references fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoPrimaryButton = infoPrimaryButton;
    this.pinUpdatedViewToolbar = pinUpdatedViewToolbar;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPinSuccessUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinSuccessUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root when attachToRoot is true; the binding object is
    // returned.
    return ViewDataBinding.<FragmentPinSuccessUpdateBinding>inflateInternal(inflater, R.layout.fragment_pin_success_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinSuccessUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinSuccessUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentPinSuccessUpdateBinding>inflateInternal(inflater, R.layout.fragment_pin_success_update, null, false, component);
  }

  @NonNull
  public static FragmentPinSuccessUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinSuccessUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind yields a ViewDataBinding, so the result is cast to this type.
    return (FragmentPinSuccessUpdateBinding)bind(component, view, R.layout.fragment_pin_success_update);
  }
}
