/*
 * Base type for the binding of a layout that holds a Banner view and a bound BannersViewModel. The
 * Banner is exposed directly, and setting the view model is left to a subclass. All of the inflate
 * and bind overloads hand off to the data binding library with this layout's id, and use
 * DataBindingUtil's default component when the caller gives none.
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

import com.dramevik.mobileid.ui.main.mainactivity.banner.Banner;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannersViewModel;
import com.dortavan.eid.R;

public abstract class ViewBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @Bindable
  public BannersViewModel mBannerViewModel;

  /**
   * The Banner view arrives already located by the subclass; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public ViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public BannersViewModel getBannerViewModel() {
    return mBannerViewModel;
  }

  public abstract void setBannerViewModel(@Nullable BannersViewModel bannerViewModel);

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component overload that goes through the component-taking version.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout, attaches it to the parent only when attachToParent is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, null, false, component);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for a view already inflated from this layout.
    return (ViewBannerBinding)bind(component, view, R.layout.view_banner);
  }
}
