package com.dramevik.mobileid.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.eid.R;
import com.dramevik.mobileid.privacy.attributes.AttributesListViewModel;
import com.dramevik.mobileid.privacy.consent.AttributesConsentViewModel;

/**
 * Holds the view references for activity_attributes_consent: the list of the attributes that the privacy context
 * shares, bound from the list view model.
 */
public abstract class ActivityAttributesConsentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attributesResponse;

  @Bindable
  protected AttributesListViewModel mViewModel;

  @Bindable
  protected AttributesConsentViewModel mConsentViewModel;

  protected ActivityAttributesConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attributesResponse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributesResponse = attributesResponse;
  }

  public abstract void setViewModel(@Nullable AttributesListViewModel viewModel);

  @Nullable
  public AttributesListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConsentViewModel(@Nullable AttributesConsentViewModel consentViewModel);

  @Nullable
  public AttributesConsentViewModel getConsentViewModel() {
    return mConsentViewModel;
  }

  @NonNull
  public static ActivityAttributesConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAttributesConsentBinding>inflateInternal(inflater, R.layout.activity_attributes_consent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAttributesConsentBinding bind(@NonNull View view) {
    return (ActivityAttributesConsentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_attributes_consent);
  }
}
