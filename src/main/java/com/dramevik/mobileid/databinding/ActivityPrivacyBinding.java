/*
 * Abstract data binding for the privacy screen, exposing its FragmentContainerView
 * privacyNavHostFragment. It declares no variables. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.activity_privacy, which produces the concrete binding for that
 * layout.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.R;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView privacyNavHostFragment;

  public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView privacyNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyNavHostFragment = privacyNavHostFragment;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view tree for this layout instead of inflating again.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
