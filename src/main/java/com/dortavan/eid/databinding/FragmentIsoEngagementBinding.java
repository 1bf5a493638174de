/*
 * Abstract data binding for the engagement screen. It holds the layout's seven views and the
 * bindable IsoEngagementViewModel, and leaves setViewModel to a subclass. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the fragment_iso_engagement
 * layout. When the caller gives no component, DataBindingUtil's default component is used.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel;
import com.dramevik.mobileid.ui.LoaderView;
import com.dortavan.eid.R;

public abstract class FragmentIsoEngagementBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView faceImageFrame;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the last value given to setViewModel; null until set, and read by getViewModel and by
   * the subclass when binding.
   */
  @Bindable
  public IsoEngagementViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observed slots; each view
   * argument arrives already found in the inflated layout and is stored as is.
   */
  public FragmentIsoEngagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView faceImageFrame, ImageView imageView2, FrameLayout layout, LoaderView loaderView,
      MaterialCardView materialCardView2, ImageView qrcodeImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceImageFrame = faceImageFrame;
    this.imageView2 = imageView2;
    this.layout = layout;
    this.loaderView = loaderView;
    this.materialCardView2 = materialCardView2;
    this.qrcodeImage = qrcodeImage;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable IsoEngagementViewModel viewModel);

  @Nullable
  public IsoEngagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIsoEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsoEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIsoEngagementBinding>inflateInternal(inflater, R.layout.fragment_iso_engagement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIsoEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given a container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsoEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIsoEngagementBinding>inflateInternal(inflater, R.layout.fragment_iso_engagement, null, false, component);
  }

  @NonNull
  public static FragmentIsoEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIsoEngagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_iso_engagement.
    return (FragmentIsoEngagementBinding)bind(component, view, R.layout.fragment_iso_engagement);
  }
}
