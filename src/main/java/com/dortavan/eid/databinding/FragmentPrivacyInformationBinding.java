/*
 * Declares the abstract binding for the privacy information layout. It holds nine views (an age
 * image, two Compose views, a RecyclerView, status texts, a frame and a share button) and two
 * bindable variables, a view model and a loader controller. Subclasses supply the two setters. The
 * static inflate and bind methods create or attach an instance for
 * R.layout.fragment_privacy_information, and the forms without a component pass DataBindingUtil's
 * default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationLoaderController;
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel;
import com.dortavan.eid.R;
import com.dortavan.eid.ui.profile.AgeImageView;

public abstract class FragmentPrivacyInformationBinding extends ViewDataBinding {
  @NonNull
  public final AgeImageView ageImageView;

  @NonNull
  public final ComposeView animatedFrame;

  @NonNull
  public final TextView donorStatus;

  @NonNull
  public final ComposeView dynamicColumnView;

  @NonNull
  public final RecyclerView dynamicItems;

  @NonNull
  public final TextView enhancedStatus;

  @NonNull
  public final FrameLayout realIdStatus;

  @NonNull
  public final MaterialButton sharePrivacyInfoButton;

  @NonNull
  public final TextView veteranStatus;

  /**
   * Nothing in this class assigns these two fields, so the getters return whatever a subclass
   * setter stored, or null before that.
   */
  @Bindable
  public PrivacyInformationViewModel mViewModel;

  @Bindable
  public PrivacyInformationLoaderController mLoaderController;

  /**
   * _localFieldCount goes to the base class to size its observed-field slots; every view reference
   * is fixed here and final.
   */
  public FragmentPrivacyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AgeImageView ageImageView, ComposeView animatedFrame,
      TextView donorStatus, ComposeView dynamicColumnView, RecyclerView dynamicItems,
      TextView enhancedStatus, FrameLayout realIdStatus, MaterialButton sharePrivacyInfoButton,
      TextView veteranStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageImageView = ageImageView;
    this.animatedFrame = animatedFrame;
    this.donorStatus = donorStatus;
    this.dynamicColumnView = dynamicColumnView;
    this.dynamicItems = dynamicItems;
    this.enhancedStatus = enhancedStatus;
    this.realIdStatus = realIdStatus;
    this.sharePrivacyInfoButton = sharePrivacyInfoButton;
    this.veteranStatus = veteranStatus;
  }

  public abstract void setViewModel(@Nullable PrivacyInformationViewModel viewModel);

  @Nullable
  public PrivacyInformationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoaderController(@Nullable PrivacyInformationLoaderController loaderController);

  @Nullable
  public PrivacyInformationLoaderController getLoaderController() {
    return mLoaderController;
  }

  @NonNull
  public static FragmentPrivacyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a parent
    // and must be added by the caller.
    return ViewDataBinding.<FragmentPrivacyInformationBinding>inflateInternal(inflater, R.layout.fragment_privacy_information, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above but lets the caller give a parent, so its layout params apply, and choose
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyInformationBinding>inflateInternal(inflater, R.layout.fragment_privacy_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyInformationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding class to build for view; the result is cast to
    // this type.
    return (FragmentPrivacyInformationBinding)bind(component, view, R.layout.fragment_privacy_information);
  }
}
