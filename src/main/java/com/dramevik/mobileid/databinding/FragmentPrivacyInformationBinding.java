/*
 * Declares typed references to the views of the privacy information layout and three bindable
 * variables: a privacy information view model, a wallet selection view model and a loader
 * controller. The setters are abstract. The concrete binding stores each value in its m-field,
 * marks it dirty and schedules a rebind, while the getters here only read those fields. Static
 * inflate and bind helpers pass the layout resource to ViewDataBinding, which builds the concrete
 * instance and returns it cast to this type.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationLoaderController;
import com.dramevik.mobileid.ui.main.privacy.information.PrivacyInformationViewModel;
import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel;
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
  public final TextView namesView;

  @NonNull
  public final NestedScrollView privacyInformationContainer;

  @NonNull
  public final FrameLayout realIdStatus;

  @NonNull
  public final MaterialButton sharePrivacyInfoButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView veteranStatus;

  /**
   * Written only through setViewModel. It may be null, and then every view driven by the view
   * model keeps its default value and clicks on the share button or toolbar navigation do nothing.
   */
  @Bindable
  public PrivacyInformationViewModel mViewModel;

  /**
   * Source of the toolbar title, read through its selected LiveData.
   */
  @Bindable
  public PrivacySelectionWalletViewModel mPrivacySelectionViewModel;

  /**
   * Supplies the visibility LiveData that shows or hides the loader view.
   */
  @Bindable
  public PrivacyInformationLoaderController mLoaderController;

  /**
   * _localFieldCount sizes the base class's table of observed LiveData and StateFlow sources; the
   * concrete binding passes 5, one per observable it tracks.
   */
  public FragmentPrivacyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AgeImageView ageImageView, ComposeView animatedFrame,
      TextView donorStatus, ComposeView dynamicColumnView, RecyclerView dynamicItems,
      TextView enhancedStatus, TextView namesView, NestedScrollView privacyInformationContainer,
      FrameLayout realIdStatus, MaterialButton sharePrivacyInfoButton, MaterialToolbar toolbar,
      TextView veteranStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageImageView = ageImageView;
    this.animatedFrame = animatedFrame;
    this.donorStatus = donorStatus;
    this.dynamicColumnView = dynamicColumnView;
    this.dynamicItems = dynamicItems;
    this.enhancedStatus = enhancedStatus;
    this.namesView = namesView;
    this.privacyInformationContainer = privacyInformationContainer;
    this.realIdStatus = realIdStatus;
    this.sharePrivacyInfoButton = sharePrivacyInfoButton;
    this.toolbar = toolbar;
    this.veteranStatus = veteranStatus;
  }

  public abstract void setViewModel(@Nullable PrivacyInformationViewModel viewModel);

  /**
   * The getters return whatever was last set, including null, and never trigger a rebind.
   */
  @Nullable
  public PrivacyInformationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPrivacySelectionViewModel(
      @Nullable PrivacySelectionWalletViewModel privacySelectionViewModel);

  @Nullable
  public PrivacySelectionWalletViewModel getPrivacySelectionViewModel() {
    return mPrivacySelectionViewModel;
  }

  public abstract void setLoaderController(
      @Nullable PrivacyInformationLoaderController loaderController);

  @Nullable
  public PrivacyInformationLoaderController getLoaderController() {
    return mLoaderController;
  }

  @NonNull
  public static FragmentPrivacyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_privacy_information, attaches it to parent when
    // attachToParent is true, and returns the concrete subclass instance for that layout.
    return ViewDataBinding.<FragmentPrivacyInformationBinding>inflateInternal(inflater, R.layout.fragment_privacy_information, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPrivacyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the root is inflated detached and its
    // layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentPrivacyInformationBinding>inflateInternal(inflater, R.layout.fragment_privacy_information, null, false, component);
  }

  public static FragmentPrivacyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here picks the binding class, so the cast only holds for a view that
    // was inflated from fragment_privacy_information.
    return (FragmentPrivacyInformationBinding)bind(component, view, R.layout.fragment_privacy_information);
  }
}
