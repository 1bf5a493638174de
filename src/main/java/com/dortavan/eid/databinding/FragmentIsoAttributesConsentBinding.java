/*
 * Declares the typed view holder for the ISO attributes consent layout. It exposes two buttons,
 * the attribute response list, the header icon and two text views as final fields, and carries two
 * bindable variables, a response view model and a consent view model, whose setters a subclass
 * must implement. Every static inflate and bind factory resolves to
 * fragment_iso_attributes_consent through ViewDataBinding. The forms without a component argument
 * pass DataBindingUtil's default component. The getters read the m-prefixed fields directly, so
 * they return null until something has stored a value.
 */
package com.dortavan.eid.databinding;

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

import com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel;
import com.dramevik.mobileid.shareid.iso.ui.attributesConsent.AttributesConsentViewModel;
import com.dortavan.eid.R;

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
   * Public and mutable; getResponseViewModel returns this field as is, so it stays null until a
   * setter assigns it.
   */
  @Bindable
  public AttributesResponseViewModel mResponseViewModel;

  @Bindable
  public AttributesConsentViewModel mConsentViewModel;

  /**
   * Receives views already located in the inflated layout. The local field count is passed on to
   * ViewDataBinding, which sizes its slots for observed fields from it.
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

  public abstract void setResponseViewModel(@Nullable AttributesResponseViewModel responseViewModel);

  @Nullable
  public AttributesResponseViewModel getResponseViewModel() {
    return mResponseViewModel;
  }

  public abstract void setConsentViewModel(@Nullable AttributesConsentViewModel consentViewModel);

  @Nullable
  public AttributesConsentViewModel getConsentViewModel() {
    return mConsentViewModel;
  }

  @NonNull
  public static FragmentIsoAttributesConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsoAttributesConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // the layout is inflated without a parent.
    return ViewDataBinding.<FragmentIsoAttributesConsentBinding>inflateInternal(inflater, R.layout.fragment_iso_attributes_consent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIsoAttributesConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsoAttributesConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentIsoAttributesConsentBinding>inflateInternal(inflater, R.layout.fragment_iso_attributes_consent, null, false, component);
  }

  public static FragmentIsoAttributesConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIsoAttributesConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_iso_attributes_consent
    // layout.
    return (FragmentIsoAttributesConsentBinding)bind(component, view, R.layout.fragment_iso_attributes_consent);
  }
}
