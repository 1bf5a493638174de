/*
 * Declares the binding for the two-proofs complete-data screen. It holds a final field for each
 * view with an id, plus two bindable variables: the view model and an ArrayAdapter of states.
 * Subclasses implement setViewModel and setStatesSpinnerAdapter, while the getters here only
 * return the stored fields. Every inflate and bind overload funnels into the ViewDataBinding
 * helpers with this layout's id, using DataBindingUtil's default component unless a component is
 * given.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.google.android.material.textfield.TextInputLayout;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel;

public abstract class FragmentRealIdTwoProofsCompleteDataBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputLayout addressContainer;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityContainer;

  @NonNull
  public final ImageView documentScan;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final AutoCompleteTextView state;

  @NonNull
  public final TextInputLayout stateContainer;

  @NonNull
  public final TextInputEditText statementDate;

  @NonNull
  public final TextInputLayout statementDateContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button twoProofsCompleteDataRecapturePhoto;

  @NonNull
  public final TextInputEditText zipCode;

  @NonNull
  public final TextInputLayout zipCodeContainer;

  /**
   * A raw ArrayAdapter with no type argument. It starts null, and getStatesSpinnerAdapter returns
   * it as it is.
   */
  @Bindable
  public ArrayAdapter mStatesSpinnerAdapter;

  /**
   * Starts null. getViewModel returns whatever was last stored here.
   */
  @Bindable
  public RealIDTwoProofsCompleteDataViewModel mViewModel;

  /**
   * The views arrive already found by the caller. _localFieldCount is the number of observable
   * slots the concrete binding will use, passed straight to ViewDataBinding.
   */
  public FragmentRealIdTwoProofsCompleteDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText address, TextInputLayout addressContainer,
      LinearLayout buttons, TextInputEditText city, TextInputLayout cityContainer,
      ImageView documentScan, TextView header, Button primaryButton, Button secondaryButton,
      AutoCompleteTextView state, TextInputLayout stateContainer, TextInputEditText statementDate,
      TextInputLayout statementDateContainer, TextView subtitle,
      Button twoProofsCompleteDataRecapturePhoto, TextInputEditText zipCode,
      TextInputLayout zipCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressContainer = addressContainer;
    this.buttons = buttons;
    this.city = city;
    this.cityContainer = cityContainer;
    this.documentScan = documentScan;
    this.header = header;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.state = state;
    this.stateContainer = stateContainer;
    this.statementDate = statementDate;
    this.statementDateContainer = statementDateContainer;
    this.subtitle = subtitle;
    this.twoProofsCompleteDataRecapturePhoto = twoProofsCompleteDataRecapturePhoto;
    this.zipCode = zipCode;
    this.zipCodeContainer = zipCodeContainer;
  }

  public abstract void setViewModel(@Nullable RealIDTwoProofsCompleteDataViewModel viewModel);

  @Nullable
  public RealIDTwoProofsCompleteDataViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStatesSpinnerAdapter(@Nullable ArrayAdapter statesSpinnerAdapter);

  @Nullable
  public ArrayAdapter getStatesSpinnerAdapter() {
    return mStatesSpinnerAdapter;
  }

  /**
   * Inflates with the default binding component. root may be null, and attachToRoot decides
   * whether the new layout is added to it.
   */
  @NonNull
  public static FragmentRealIdTwoProofsCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealIdTwoProofsCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to it, typed as this
    // class.
    return ViewDataBinding.<FragmentRealIdTwoProofsCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_two_proofs_complete_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealIdTwoProofsCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A variant with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealIdTwoProofsCompleteDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealIdTwoProofsCompleteDataBinding>inflateInternal(inflater, R.layout.fragment_real_id_two_proofs_complete_data, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentRealIdTwoProofsCompleteDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealIdTwoProofsCompleteDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view must be the root of
    // fragment_real_id_two_proofs_complete_data.
    return (FragmentRealIdTwoProofsCompleteDataBinding)bind(component, view, R.layout.fragment_real_id_two_proofs_complete_data);
  }
}
