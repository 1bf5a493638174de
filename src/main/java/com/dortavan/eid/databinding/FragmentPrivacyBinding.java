/*
 * Defines the abstract binding for the privacy screen layout, exposing its tab layout, view pager
 * and toolbar. It carries two independent bindable view models: a PrivacyAttributesViewModel and a
 * PrivacySelectionWalletViewModel. Each model has its own abstract setter for a concrete subclass
 * and a getter that returns the stored field. All static factories pass the fragment_privacy
 * layout to ViewDataBinding.inflateInternal or bind, using DataBindingUtil.getDefaultComponent()
 * when no component is supplied. Callers set the two models separately, and either may be null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel;
import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel;
import com.dortavan.eid.R;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout privacyTabs;

  @NonNull
  public final ViewPager2 privacyViews;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Returned by getViewModel; null until a model is set.
   */
  @Bindable
  public PrivacyAttributesViewModel mViewModel;

  /**
   * Held apart from mViewModel, with its own getter and abstract setter.
   */
  @Bindable
  public PrivacySelectionWalletViewModel mPrivacySelectionViewModel;

  public FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout privacyTabs, ViewPager2 privacyViews, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyTabs = privacyTabs;
    this.privacyViews = privacyViews;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PrivacyAttributesViewModel viewModel);

  @Nullable
  public PrivacyAttributesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete subclass decides how this model is stored and bound.
   */
  public abstract void setPrivacySelectionViewModel(
      @Nullable PrivacySelectionWalletViewModel privacySelectionViewModel);

  @Nullable
  public PrivacySelectionWalletViewModel getPrivacySelectionViewModel() {
    return mPrivacySelectionViewModel;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a ViewDataBinding.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
