/*
 * Abstract data binding for fragment_transfer_data. It holds the guideline, two TextViews and a
 * ProgressBar, plus the TransferDataViewModel field that the concrete subclass reads when it
 * binds. Each inflate and bind factory passes R.layout.fragment_transfer_data to ViewDataBinding,
 * which resolves the binding through the registered mappers; DataBinderMapperImpl in the ui
 * package creates FragmentTransferDataBindingImpl for that layout. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.dramevik.mobileid.common.ui.databinding;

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

import com.dramevik.mobileid.common.ui.R;
import com.dramevik.mobileid.model.TransferDataViewModel;

public abstract class FragmentTransferDataBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Assign this through setViewModel rather than directly. The setter raises dirty flag 0x8 and
   * requests a rebind, while a plain field write changes nothing on screen until some other change
   * triggers a pass.
   */
  @Bindable
  public TransferDataViewModel mViewModel;

  public FragmentTransferDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView messageText, ProgressBar progressBar, TextView progressText) {
    // _localFieldCount is the number of observable slots the subclass may register.
    // FragmentTransferDataBindingImpl passes 3, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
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
    // This overload and the other non-deprecated ones differ from the deprecated ones only in
    // passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type. For this layout the concrete object is
    // FragmentTransferDataBindingImpl, as created by DataBinderMapperImpl.getDataBinder.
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
    // With a null parent and false, the inflated root is not attached to any view.
    return ViewDataBinding.<FragmentTransferDataBinding>inflateInternal(inflater, R.layout.fragment_transfer_data, null, false, component);
  }

  @NonNull
  public static FragmentTransferDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/fragment_transfer_data_0". Otherwise
    // DataBinderMapperImpl.getDataBinder throws IllegalArgumentException, and an untagged view
    // gets RuntimeException.
    return (FragmentTransferDataBinding)bind(component, view, R.layout.fragment_transfer_data);
  }
}
