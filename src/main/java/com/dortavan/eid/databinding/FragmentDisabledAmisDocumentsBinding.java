/*
 * Declares an abstract data-binding class for the fragment_disabled_amis_documents layout that
 * keeps references to its error text view and icon. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public abstract class FragmentDisabledAmisDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView icon;

  public FragmentDisabledAmisDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessage, ImageView icon) {
    // The base class receives the component, the root and the count of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.icon = icon;
  }

  @NonNull
  public static FragmentDisabledAmisDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only picks the default component; the deprecated variant below does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisabledAmisDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and it is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentDisabledAmisDocumentsBinding>inflateInternal(inflater, R.layout.fragment_disabled_amis_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisabledAmisDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisabledAmisDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentDisabledAmisDocumentsBinding>inflateInternal(inflater, R.layout.fragment_disabled_amis_documents, null, false, component);
  }

  @NonNull
  public static FragmentDisabledAmisDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDisabledAmisDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This delegates to the static ViewDataBinding.bind with this layout id; the cast assumes the
    // resulting binding is of this type.
    return (FragmentDisabledAmisDocumentsBinding)bind(component, view, R.layout.fragment_disabled_amis_documents);
  }
}
