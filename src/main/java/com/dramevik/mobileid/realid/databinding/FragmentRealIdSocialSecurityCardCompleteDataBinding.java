/*
 * Declares the typed view fields and static factories for the social security card complete-data
 * layout, with the concrete binding supplied by a subclass. Every inflate and bind overload
 * resolves to the layout fragment_real_id_social_security_card_complete_data; those without a
 * component argument pass DataBindingUtil's default component. The subclass receives the resolved
 * views through the constructor and implements setViewModel to store the model and refresh the
 * views.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SSNInputView;

public abstract class FragmentRealIdSocialSecurityCardCompleteDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView socialSecurityCardCompleteDataDocumentPhoto;

  @NonNull
  public final Button socialSecurityCardCompleteDataRecapturePhotoButton;

  @NonNull
  public final TextView socialSecurityCardCompleteDataSubtitle;

  @NonNull
  public final TextView socialSecurityCardCompleteDataTitle;

  @NonNull
  public final SSNInputView ssnInputView;

  /**
   * Only setViewModel implementations assign this field; getViewModel returns it as is, so it is
   * null until a model is set.
   */
  @Bindable
  public RealIDSocialSecurityCardCompleteDataViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers, so it
   * can size its listener slots.
   */
  public FragmentRealIdSocialSecurityCardCompleteDataBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout buttons, TextInputEditText lastName,
      Button primaryButton, Button secondaryButton, ImageView socialSecurityCardCompleteDataDocumentPhoto,
      Button socialSecurityCardCompleteDataRecapturePhotoButton,
      TextView socialSecurityCardCompleteDataSubtitle, TextView socialSecurityCardCompleteDataTitle,
      SSNInputView ssnInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.lastName = lastName;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.socialSecurityCardCompleteDataDocumentPhoto = socialSecurityCardCompleteDataDocumentPhoto;
    this.socialSecurityCardCompleteDataRecapturePhotoButton = socialSecurityCardCompleteDataRecapturePhotoButton;
    this.socialSecurityCardCompleteDataSubtitle = socialSecurityCardCompleteDataSubtitle;
    this.socialSecurityCardCompleteDataTitle = socialSecurityCardCompleteDataTitle;
    this.ssnInputView = ssnInputView;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RealIDSocialSecurityCardCompleteDataViewModel viewModel);

  @Nullable
  public RealIDSocialSecurityCardCompleteDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Creates a detached view tree with no parent, using the default binding component.
   */
  @NonNull
  public static FragmentRealIdSocialSecurityCardCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdSocialSecurityCardCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any parent and the caller must add the view to a container.
    return (FragmentRealIdSocialSecurityCardCompleteDataBinding) ViewDataBinding.inflateInternal(inflater, com.dramevik.mobileid.realid.R.layout.fragment_real_id_social_security_card_complete_data, null, false, component);
  }

  /**
   * Passing a parent lets the root's layout params be resolved against it; attachToRoot decides
   * whether it is also added to that parent.
   */
  @NonNull
  public static FragmentRealIdSocialSecurityCardCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdSocialSecurityCardCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because the layout resource id selects this binding's concrete subclass.
    return (FragmentRealIdSocialSecurityCardCompleteDataBinding) ViewDataBinding.inflateInternal(inflater, com.dramevik.mobileid.realid.R.layout.fragment_real_id_social_security_card_complete_data, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentRealIdSocialSecurityCardCompleteDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdSocialSecurityCardCompleteDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding is of a different type.
    return (FragmentRealIdSocialSecurityCardCompleteDataBinding)bind(component, view, com.dramevik.mobileid.realid.R.layout.fragment_real_id_social_security_card_complete_data);
  }
}
