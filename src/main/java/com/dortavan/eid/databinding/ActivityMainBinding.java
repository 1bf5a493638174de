/*
 * Declares the data-binding contract for activity_main: three views taken from the layout, a badge
 * view model and a main view model that drive them, and static factories. The setters are
 * abstract, so storing a model and marking the bindings for refresh is left to a subclass, while
 * the getters return the stored fields. Every factory goes through ViewDataBinding, which builds
 * the concrete binding for R.layout.activity_main.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dramevik.mobileid.ui.main.mainactivity.MainViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel;
import com.dortavan.eid.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navigationBar;

  @Bindable
  public BadgeViewModel mBadgeViewModel;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
   * unchanged to ViewDataBinding.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout mainLayout, FragmentContainerView navHostFragment,
      BottomNavigationView navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHostFragment = navHostFragment;
    this.navigationBar = navigationBar;
  }

  public abstract void setBadgeViewModel(@Nullable BadgeViewModel badgeViewModel);

  @Nullable
  public BadgeViewModel getBadgeViewModel() {
    return mBadgeViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
