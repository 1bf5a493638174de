/*
 * Declares the data-binding contract for the activity_main layout: the coordinator root, the
 * navigation host and the bottom navigation bar, plus two bindable variables for the main and
 * badge view models. The getters here only return the stored fields; the setters are abstract, so
 * the subclass decides how a new view model triggers a refresh of the bound views. Every inflate
 * and bind overload resolves to ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.activity_main, with the default binding component unless a component is given.
 */
package com.dramevik.mobileid.databinding;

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
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.mainactivity.MainViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navigationBar;

  /**
   * Stored here but assigned only through setViewModel, so the subclass can mark the views that
   * depend on it for rebinding.
   */
  @Bindable
  public MainViewModel mViewModel;

  @Bindable
  public BadgeViewModel mBadgeViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for LiveData
   * the layout watches.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout mainLayout, FragmentContainerView navHostFragment,
      BottomNavigationView navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHostFragment = navHostFragment;
    this.navigationBar = navigationBar;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel reads that field and
   * nothing else.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBadgeViewModel(@Nullable BadgeViewModel badgeViewModel);

  @Nullable
  public BadgeViewModel getBadgeViewModel() {
    return mBadgeViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the process-wide default binding component, so custom binding adapters supplied through
    // a component are not used here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The library picks the concrete subclass from the layout ID, which is why the result can be
    // typed as this abstract class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is not attached and receives no parent layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, whose tag must identify it as an activity_main root for the
    // cast to succeed.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
