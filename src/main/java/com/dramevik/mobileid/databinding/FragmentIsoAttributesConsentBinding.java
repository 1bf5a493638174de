/*
 * Declares the typed view holder for the ISO attributes consent screen. It holds two buttons, the
 * attribute list, two text views and a header image. It also has two bindable view models: one for
 * the attribute responses and one for the consent choice. Instances come from the inflate or bind
 * overloads, which all resolve to ViewDataBinding with the fragment_iso_attributes_consent layout
 * id. Subclasses implement the two setters, and the getters return whatever was last stored.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel;
import com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel;

public abstract class FragmentIsoAttributesConsentBinding extends ViewDataBinding {
  @NonNull
  public final Button alwaysAskButton;

  @NonNull
  public final RecyclerView attributesResponse;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final Button dontAskButton;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final TextView messageText;

  /**
   * Null until setResponseViewModel stores a model. It is kept apart from the consent model so the
   * two can be set independently.
   */
  @Bindable
  public AttributesResponseViewModel mResponseViewModel;

  /**
   * The consent model, with its own setter and getter, unrelated to mResponseViewModel.
   */
  @Bindable
  public AttributesConsentViewModel mConsentViewModel;

  /**
   * Receives the views already looked up and only stores them. The six view fields are final, so
   * they stay fixed for the life of the binding.
   */
  public FragmentIsoAttributesConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button alwaysAskButton, RecyclerView attributesResponse,
      TextView bottomText, Button dontAskButton, AppCompatImageView headerIcon,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysAskButton = alwaysAskButton;
    this.attributesResponse = attributesResponse;
    this.bottomText = bottomText;
    this.dontAskButton = dontAskButton;
    this.headerIcon = headerIcon;
    this.messageText = messageText;
  }

  /**
   * Abstract so that FragmentIsoAttributesConsentBindingImpl can also mark the binding dirty and
   * request a rebind when the model changes.
   */
  public abstract void setResponseViewModel(@Nullable AttributesResponseViewModel viewModel);

  @Nullable
  public AttributesResponseViewModel getResponseViewModel() {
    return mResponseViewModel;
  }

  public abstract void setConsentViewModel(@Nullable AttributesConsentViewModel viewModel);

  @Nullable
  public AttributesConsentViewModel getConsentViewModel() {
    return mConsentViewModel;
  }

  @NonNull
  public static FragmentIsoAttributesConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIsoAttributesConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIsoAttributesConsentBinding>inflateInternal(inflater, R.layout.fragment_iso_attributes_consent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIsoAttributesConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIsoAttributesConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIsoAttributesConsentBinding>inflateInternal(inflater, R.layout.fragment_iso_attributes_consent, null, false, component);
  }

  public static FragmentIsoAttributesConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIsoAttributesConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so view must be the root of
    // fragment_iso_attributes_consent.
    return (FragmentIsoAttributesConsentBinding)bind(component, view, R.layout.fragment_iso_attributes_consent);
  }
}
