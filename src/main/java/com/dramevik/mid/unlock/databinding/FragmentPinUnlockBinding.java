/*
 * Abstract data binding for the PIN unlock layout, exposing a ComposeView and a
 * FragmentContainerView that are set once through the constructor. Its inflate and bind factories
 * all pass R.layout.fragment_pin_unlock to ViewDataBinding. DataBinderMapperImpl accepts a root
 * tagged "layout/fragment_pin_unlock_0" for that layout and returns FragmentPinUnlockBindingImpl,
 * which supplies the views.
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

public abstract class FragmentPinUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView pinUnlockFragmentContainer;

  @NonNull
  public final FragmentContainerView pinUnlockFragmentKeyboardContainer;

  public FragmentPinUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView pinUnlockFragmentContainer,
      FragmentContainerView pinUnlockFragmentKeyboardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinUnlockFragmentContainer = pinUnlockFragmentContainer;
    this.pinUnlockFragmentKeyboardContainer = pinUnlockFragmentKeyboardContainer;
  }

  /**
   * Delegates with the default component, so the caller supplies only the parent and whether to
   * attach to it.
   */
  @NonNull
  public static FragmentPinUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinUnlockBinding>inflateInternal(inflater, R.layout.fragment_pin_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and its layout
    // parameters from the XML are not applied against any parent.
    return ViewDataBinding.<FragmentPinUnlockBinding>inflateInternal(inflater, R.layout.fragment_pin_unlock, null, false, component);
  }

  /**
   * The view must be a root inflated from fragment_pin_unlock; the mapper throws if its tag is
   * null or names another layout.
   */
  public static FragmentPinUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPinUnlockBinding)bind(component, view, R.layout.fragment_pin_unlock);
  }
}
