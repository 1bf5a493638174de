/*
 * Declares the typed view handles and the TransferDataViewModel variable for the
 * fragment_transfer_data layout, and leaves the view updating to a subclass that implements
 * setViewModel. Every inflate and bind overload passes this layout id to the data binding library,
 * and the overloads without a component argument supply DataBindingUtil's default component.
 * Callers inflate or bind first, then set a view model; until one is set, getViewModel returns
 * null.
 */
package com.dramevik.mobileid.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.commonui.R;
import com.dramevik.mobileid.model.TransferDataViewModel;
import com.dramevik.mobileid.ui.LoaderView;

public abstract class FragmentTransferDataBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Holds the last value passed to setViewModel; subclasses assign it and read it when refreshing
   * views.
   */
  @Bindable
  public TransferDataViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must reserve tracking
   * slots for.
   */
  public FragmentTransferDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, LoaderView loaderView, TextView messageText, ProgressBar progressBar,
      TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.loaderView = loaderView;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  public abstract void setViewModel(@Nullable TransferDataViewModel viewModel);

  @Nullable
  public TransferDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransferDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so the inflated views are added to root only when it is true
    // and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferDataBinding>inflateInternal(inflater, R.layout.fragment_transfer_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferDataBinding>inflateInternal(inflater, R.layout.fragment_transfer_data, null, false, component);
  }

  @NonNull
  public static FragmentTransferDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_transfer_data layout, since
    // the library chooses the binding class from the layout id.
    return (FragmentTransferDataBinding)bind(component, view, R.layout.fragment_transfer_data);
  }
}
