/*
 * Declares the binding type for the fragment_iso_success layout, exposing headerText and
 * primaryButton and holding the IsoSuccessViewModel that a subclass stores through setViewModel.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, so the object returned is the binding that layout maps to.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.shareid.iso.ui.success.IsoSuccessViewModel;
import com.dortavan.eid.R;

public abstract class FragmentIsoSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button primaryButton;

  @Bindable
  public IsoSuccessViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  public FragmentIsoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, Button primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.primaryButton = primaryButton;
  }

  public abstract void setViewModel(@Nullable IsoSuccessViewModel viewModel);

  @Nullable
  public IsoSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIsoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent, which is
    // null unless a default component has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIsoSuccessBinding>inflateInternal(inflater, R.layout.fragment_iso_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIsoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached: root is null and attachToRoot is
    // false.
    return ViewDataBinding.<FragmentIsoSuccessBinding>inflateInternal(inflater, R.layout.fragment_iso_success, null, false, component);
  }

  public static FragmentIsoSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIsoSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of a
    // fragment_iso_success layout.
    return (FragmentIsoSuccessBinding)bind(component, view, R.layout.fragment_iso_success);
  }
}
