/*
 * Typed access to the fragment_disabled_amis_notifications layout, which holds an error text and
 * an icon. inflate creates the layout and bind wraps an existing root view. Both go through
 * ViewDataBinding, which yields the concrete binding whose constructor stores the two views in the
 * final fields. Overloads that take no component substitute DataBindingUtil.getDefaultComponent().
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public abstract class FragmentDisabledAmisNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView icon;

  /**
   * The concrete binding passes 0 for _localFieldCount since it has no observable fields; the
   * views arrive already located in the inflated layout.
   */
  public FragmentDisabledAmisNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessage, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.icon = icon;
  }

  @NonNull
  public static FragmentDisabledAmisNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisabledAmisNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters; when true, the inflated
    // layout is added to root.
    return ViewDataBinding.<FragmentDisabledAmisNotificationsBinding>inflateInternal(inflater, R.layout.fragment_disabled_amis_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisabledAmisNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisabledAmisNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<FragmentDisabledAmisNotificationsBinding>inflateInternal(inflater, R.layout.fragment_disabled_amis_notifications, null, false, component);
  }

  public static FragmentDisabledAmisNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisabledAmisNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting the result means the view passed in must be the root of
    // fragment_disabled_amis_notifications.
    return (FragmentDisabledAmisNotificationsBinding)bind(component, view, R.layout.fragment_disabled_amis_notifications);
  }
}
