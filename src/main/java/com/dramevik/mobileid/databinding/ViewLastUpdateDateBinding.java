/*
 * Declares the abstract binding for the view_last_update_date layout: one MaterialTextView plus a
 * bindable DocumentViewModel. Every inflate and bind overload passes the layout id to
 * ViewDataBinding, and the data binding library creates the concrete subclass.
 * ViewLastUpdateDateBindingImpl and ViewLastUpdateDateBindingLandImpl subclass it here, and each
 * implements setViewModel.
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

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel;

public abstract class ViewLastUpdateDateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvDocumentLastUpdate;

  @Bindable
  public DocumentViewModel mViewModel;

  public ViewLastUpdateDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvDocumentLastUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDocumentLastUpdate = tvDocumentLastUpdate;
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLastUpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLastUpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLastUpdateDateBinding>inflateInternal(inflater, R.layout.view_last_update_date, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLastUpdateDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLastUpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no attaching.
    return ViewDataBinding.<ViewLastUpdateDateBinding>inflateInternal(inflater, R.layout.view_last_update_date, null, false, component);
  }

  public static ViewLastUpdateDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLastUpdateDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type for the layout id given.
    return (ViewLastUpdateDateBinding)bind(component, view, R.layout.view_last_update_date);
  }
}
