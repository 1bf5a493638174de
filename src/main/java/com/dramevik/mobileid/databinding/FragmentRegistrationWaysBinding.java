/*
 * Defines the view-binding contract for the fragment_registration_ways layout. It exposes the help
 * button, the header and subtitle texts, the loader and the recycler of registration ways as final
 * fields, and holds the bindable EnrollmentWaysViewModel. The static inflate and bind factories
 * create an instance tied to that layout. A concrete subclass supplies setViewModel and the change
 * tracking that pushes view-model data into these views.
 */
package com.dramevik.mobileid.databinding;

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
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentWaysViewModel;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.view.DynamicInfoButtonsView;

/**
 * Each view field is filled once in the constructor and never reassigned, so callers can keep a
 * reference for as long as the binding lives.
 */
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
   * This is written only by the subclass's setViewModel; getViewModel simply reads it back, so
   * assigning it directly skips rebinding.
   */
  @Bindable
  public EnrollmentWaysViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable view-model fields it must reserve
   * observer slots for. The view arguments come from the subclass's mapped bindings array.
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
    // Uses the app-wide default binding component, which makes this the plain entry point for
    // fragments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed to inflateInternal fixes which XML this binding expects, so the field
    // types must match that layout's views.
    return ViewDataBinding.<FragmentRegistrationWaysBinding>inflateInternal(inflater, R.layout.fragment_registration_ways, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationWaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is detached and gets no layout
    // params from a parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentRegistrationWaysBinding>inflateInternal(inflater, R.layout.fragment_registration_ways, null, false, component);
  }

  public static FragmentRegistrationWaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationWaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_registration_ways; binding any other
    // layout's view does not produce this type.
    return (FragmentRegistrationWaysBinding)bind(component, view, R.layout.fragment_registration_ways);
  }
}
