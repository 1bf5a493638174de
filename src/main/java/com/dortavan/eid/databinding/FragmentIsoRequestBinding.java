/*
 * Abstract data binding for the request screen. It holds the layout's twelve views and two
 * bindable view models, IsoRequestViewModel and AttributesResponseViewModel. Each view model has
 * an abstract setter that a subclass must supply and a plain getter that returns its field. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_iso_request layout. DataBindingUtil's default component is used when the caller passes
 * none.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.shareid.attributeconsent.response.AttributesResponseViewModel;
import com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel;
import com.dortavan.eid.R;

public abstract class FragmentIsoRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aamvaInformationSharingContainer;

  @NonNull
  public final TextView aamvaInformationSharingSubtitle;

  @NonNull
  public final TextView aamvaInformationSharingTitle;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView attributes;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView informationSharingIcon;

  @NonNull
  public final ImageView shieldIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView txtState;

  /**
   * Field returned by getIsoRequestViewModel; null until a value is stored.
   */
  @Bindable
  public IsoRequestViewModel mIsoRequestViewModel;

  /**
   * Field returned by getAttributesViewModel; null until a value is stored.
   */
  @Bindable
  public AttributesResponseViewModel mAttributesViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observed slots; each view
   * argument is stored unchanged in the field of the same name.
   */
  public FragmentIsoRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aamvaInformationSharingContainer, TextView aamvaInformationSharingSubtitle,
      TextView aamvaInformationSharingTitle, Button actionButton, RecyclerView attributes,
      Button declineButton, TextView headerText, ImageView informationSharingIcon,
      ImageView shieldIcon, TextView subtitleText, TextView timerText, TextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aamvaInformationSharingContainer = aamvaInformationSharingContainer;
    this.aamvaInformationSharingSubtitle = aamvaInformationSharingSubtitle;
    this.aamvaInformationSharingTitle = aamvaInformationSharingTitle;
    this.actionButton = actionButton;
    this.attributes = attributes;
    this.declineButton = declineButton;
    this.headerText = headerText;
    this.informationSharingIcon = informationSharingIcon;
    this.shieldIcon = shieldIcon;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.txtState = txtState;
  }

  /**
   * getIsoRequestViewModel returns mIsoRequestViewModel, so it reflects this setter only where the
   * implementation stores into that field.
   */
  public abstract void setIsoRequestViewModel(@Nullable IsoRequestViewModel isoRequestViewModel);

  @Nullable
  public IsoRequestViewModel getIsoRequestViewModel() {
    return mIsoRequestViewModel;
  }

  /**
   * Same pairing as above: getAttributesViewModel reads mAttributesViewModel, not anything this
   * setter is made to keep.
   */
  public abstract void setAttributesViewModel(
      @Nullable AttributesResponseViewModel attributesViewModel);

  @Nullable
  public AttributesResponseViewModel getAttributesViewModel() {
    return mAttributesViewModel;
  }

  @NonNull
  public static FragmentIsoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIsoRequestBinding>inflateInternal(inflater, R.layout.fragment_iso_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIsoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given a container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component goes straight to inflateInternal; the overloads without it pass DataBindingUtil's
    // default component instead.
    return ViewDataBinding.<FragmentIsoRequestBinding>inflateInternal(inflater, R.layout.fragment_iso_request, null, false, component);
  }

  @NonNull
  public static FragmentIsoRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIsoRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_iso_request.
    return (FragmentIsoRequestBinding)bind(component, view, R.layout.fragment_iso_request);
  }
}
