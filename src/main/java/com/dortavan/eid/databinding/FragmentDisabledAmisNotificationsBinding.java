/*
 * Declares an abstract data-binding class for the fragment_disabled_amis_notifications layout that
 * holds its error message TextView and icon ImageView. Inflation always goes through
 * ViewDataBinding.inflateInternal with this layout id, and binding goes through
 * ViewDataBinding.bind. The shorter overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which accept an explicit component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public abstract class FragmentDisabledAmisNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView icon;

  public FragmentDisabledAmisNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessage, ImageView icon) {
    // The component, root and observed-field count go to ViewDataBinding first; only then are the
    // two view references assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.icon = icon;
  }

  @NonNull
  public static FragmentDisabledAmisNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds the default component and forwards; the inflation happens in the
    // four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisabledAmisNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding object is created for R.layout.fragment_disabled_amis_notifications, and root
    // receives the view only if attachToRoot is true.
    return ViewDataBinding.<FragmentDisabledAmisNotificationsBinding>inflateInternal(inflater, R.layout.fragment_disabled_amis_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisabledAmisNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisabledAmisNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a root view that is not attached and has no layout params from
    // a parent.
    return ViewDataBinding.<FragmentDisabledAmisNotificationsBinding>inflateInternal(inflater, R.layout.fragment_disabled_amis_notifications, null, false, component);
  }

  @NonNull
  public static FragmentDisabledAmisNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisabledAmisNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes that the binding ViewDataBinding.bind returns for this view and layout id
    // belongs to this class.
    return (FragmentDisabledAmisNotificationsBinding)bind(component, view, R.layout.fragment_disabled_amis_notifications);
  }
}
