/*
 * Declares the data-binding entry points for fragment_ui_demo_welcome, whose single variable is a
 * UiDemoWelcomeViewModel held in mViewModel. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout id, and the overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The subclass decides what setViewModel does with the
 * value; getViewModel only reads the field.
 */
package com.dramevik.mobileid.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.developer.R;
import com.dramevik.mobileid.developer.uidemo.welcome.UiDemoWelcomeViewModel;

public abstract class FragmentUiDemoWelcomeBinding extends ViewDataBinding {
  /**
   * Bindable registers this property under BR.viewModel so listeners can be told when it changes;
   * it is null until a setter assigns it.
   */
  @Bindable
  public UiDemoWelcomeViewModel mViewModel;

  public FragmentUiDemoWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UiDemoWelcomeViewModel viewModel);

  @Nullable
  public UiDemoWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUiDemoWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the deprecated overload below, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiDemoWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUiDemoWelcomeBinding>inflateInternal(inflater, R.layout.fragment_ui_demo_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiDemoWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiDemoWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUiDemoWelcomeBinding>inflateInternal(inflater, R.layout.fragment_ui_demo_welcome, null, false, component);
  }

  @NonNull
  public static FragmentUiDemoWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUiDemoWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick which binding to create for view, and the cast assumes
    // that view was inflated from this layout.
    return (FragmentUiDemoWelcomeBinding)bind(component, view, R.layout.fragment_ui_demo_welcome);
  }
}
