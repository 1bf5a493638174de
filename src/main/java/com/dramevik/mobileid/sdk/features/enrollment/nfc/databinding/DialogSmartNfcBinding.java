/*
 * Declares the binding for the dialog_smart_nfc layout, exposing its cancel button, its header and
 * message texts, its content loading progress bar and an NfcCaptureViewModel variable. The inflate
 * and bind overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones. Those in turn inflate or bind R.layout.dialog_smart_nfc through
 * ViewDataBinding.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureViewModel;

public abstract class DialogSmartNfcBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView headerText;

  /**
   * Driven by the view model's progress value in the subclass's executeBindings; the other views
   * are only exposed for the caller to use.
   */
  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final TextView messageText;

  @Bindable
  public NfcCaptureViewModel mViewModel;

  public DialogSmartNfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, TextView headerText, ContentLoadingProgressBar loader,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.headerText = headerText;
    this.loader = loader;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable NfcCaptureViewModel viewModel);

  @Nullable
  public NfcCaptureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSmartNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmartNfcBinding>inflateInternal(inflater, R.layout.dialog_smart_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmartNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that is not attached to any parent.
    return ViewDataBinding.<DialogSmartNfcBinding>inflateInternal(inflater, R.layout.dialog_smart_nfc, null, false, component);
  }

  public static DialogSmartNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartNfcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds DialogSmartNfcBindingImpl for this layout, and it
    // throws IllegalArgumentException when the view's tag is not layout/dialog_smart_nfc_0.
    return (DialogSmartNfcBinding)bind(component, view, R.layout.dialog_smart_nfc);
  }
}
