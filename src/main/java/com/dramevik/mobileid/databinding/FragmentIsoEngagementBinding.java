/*
 * Declares the typed view holder for the fragment_iso_engagement layout. It holds a ComposeView, a
 * frame layout, a LoaderView, a QR code image view and a subtitle text, together with a bindable
 * IsoEngagementViewModel. The static inflate and bind overloads all route to ViewDataBinding with
 * this layout id and either the default or a given component. A subclass supplies setViewModel.
 */
package com.dramevik.mobileid.databinding;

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

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel;
import com.dramevik.mobileid.ui.LoaderView;

public abstract class FragmentIsoEngagementBinding extends ViewDataBinding {
  /**
   * A ComposeView, which hosts Jetpack Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView faceImageFrame;

  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stays null until setViewModel assigns it; getViewModel returns it without checks.
   */
  @Bindable
  public IsoEngagementViewModel mViewModel;

  /**
   * Stores the five views in the order given. The local field count goes to ViewDataBinding
   * unchanged.
   */
  public FragmentIsoEngagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView faceImageFrame, FrameLayout layout_2, LoaderView loaderView,
      ImageView qrcodeImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceImageFrame = faceImageFrame;
    this.layout_2 = layout_2;
    this.loaderView = loaderView;
    this.qrcodeImage = qrcodeImage;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract here, so what setting a model does to the views depends on the subclass implementing
   * it.
   */
  public abstract void setViewModel(@Nullable IsoEngagementViewModel viewModel);

  @Nullable
  public IsoEngagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIsoEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIsoEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIsoEngagementBinding>inflateInternal(inflater, R.layout.fragment_iso_engagement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIsoEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIsoEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the layout id together with the given component to inflateInternal, the same path the
    // four-argument overload takes.
    return ViewDataBinding.<FragmentIsoEngagementBinding>inflateInternal(inflater, R.layout.fragment_iso_engagement, null, false, component);
  }

  public static FragmentIsoEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIsoEngagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id, so view must be the
    // root of fragment_iso_engagement.
    return (FragmentIsoEngagementBinding)bind(component, view, R.layout.fragment_iso_engagement);
  }
}
