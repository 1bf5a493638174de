/*
 * Abstract data binding for the PIN authentication layout, exposing a ComposeView and a
 * FragmentContainerView. The static inflate and bind methods all route through ViewDataBinding
 * with R.layout.fragment_pin_authentication. DataBinderMapperImpl accepts a root tagged
 * "layout/fragment_pin_authentication_0" for that layout and returns a
 * FragmentPinAuthenticationBindingImpl, which fills these fields.
 */
package com.dramevik.mid.unlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mid.unlock.R;

public abstract class FragmentPinAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView pinAuthenticationFragmentContainer;

  @NonNull
  public final FragmentContainerView pinAuthenticationFragmentKeyboardContainer;

  /**
   * Both views are final. FragmentPinAuthenticationBindingImpl passes them from slots 1 and 2 of
   * its mapped array, with _localFieldCount 0.
   */
  public FragmentPinAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView pinAuthenticationFragmentContainer,
      FragmentContainerView pinAuthenticationFragmentKeyboardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinAuthenticationFragmentContainer = pinAuthenticationFragmentContainer;
    this.pinAuthenticationFragmentKeyboardContainer = pinAuthenticationFragmentKeyboardContainer;
  }

  /**
   * Uses the default component; the deprecated overloads below take an explicit component instead.
   */
  @NonNull
  public static FragmentPinAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_pin_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_pin_authentication, null, false, component);
  }

  /**
   * The view must carry this layout's tag, because the mapper throws for a tag that is null or
   * does not match.
   */
  public static FragmentPinAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPinAuthenticationBinding)bind(component, view, R.layout.fragment_pin_authentication);
  }
}
