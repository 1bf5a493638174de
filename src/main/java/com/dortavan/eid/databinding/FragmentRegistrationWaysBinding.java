/*
 * Declares the view fields and the bindable view model for a data-bound layout and leaves
 * setViewModel to subclasses. All static inflate and bind overloads use the same layout resource.
 * Those without a component argument pass DataBindingUtil's default component, and the deprecated
 * ones take the component explicitly. inflate creates a new view tree, while bind attaches a
 * binding to a view that already exists.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentWaysViewModel;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.view.DynamicInfoButtonsView;
import com.dortavan.eid.R;

public abstract class FragmentRegistrationWaysBinding extends ViewDataBinding {
  @NonNull
  public final DynamicInfoButtonsView buttonHelp;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final RecyclerView registrationWaysView;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * Returned by getViewModel; this class never assigns it itself.
   */
  @Bindable
  public EnrollmentWaysViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the five views
   * are stored as given.
   */
  public FragmentRegistrationWaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicInfoButtonsView buttonHelp, MaterialTextView headerText, LoaderView loaderView,
      RecyclerView registrationWaysView, MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHelp = buttonHelp;
    this.headerText = headerText;
    this.loaderView = loaderView;
    this.registrationWaysView = registrationWaysView;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable EnrollmentWaysViewModel viewModel);

  @Nullable
  public EnrollmentWaysViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistrationWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationWaysBinding>inflateInternal(inflater, R.layout.fragment_registration_ways, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationWaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must add the returned view to a parent itself.
    return ViewDataBinding.<FragmentRegistrationWaysBinding>inflateInternal(inflater, R.layout.fragment_registration_ways, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of creating a new one.
   */
  public static FragmentRegistrationWaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationWaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistrationWaysBinding)bind(component, view, R.layout.fragment_registration_ways);
  }
}
