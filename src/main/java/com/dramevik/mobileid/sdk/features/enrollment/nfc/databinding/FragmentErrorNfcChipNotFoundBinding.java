/*
 * Declares the binding for the fragment_error_nfc_chip_not_found layout, whose only exposed view
 * is a ComposeView and which has no binding variables. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated versions. Those inflate or
 * bind R.layout.fragment_error_nfc_chip_not_found through ViewDataBinding.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;

public abstract class FragmentErrorNfcChipNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView fragmentErrorNfcChipNotFound;

  public FragmentErrorNfcChipNotFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView fragmentErrorNfcChipNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentErrorNfcChipNotFound = fragmentErrorNfcChipNotFound;
  }

  @NonNull
  public static FragmentErrorNfcChipNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorNfcChipNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorNfcChipNotFoundBinding>inflateInternal(inflater, R.layout.fragment_error_nfc_chip_not_found, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorNfcChipNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorNfcChipNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view unattached.
    return ViewDataBinding.<FragmentErrorNfcChipNotFoundBinding>inflateInternal(inflater, R.layout.fragment_error_nfc_chip_not_found, null, false, component);
  }

  public static FragmentErrorNfcChipNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorNfcChipNotFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For this layout the mapper accepts only the tag layout/fragment_error_nfc_chip_not_found_0.
    // It throws IllegalArgumentException for any other tag and RuntimeException when the view has
    // no tag.
    return (FragmentErrorNfcChipNotFoundBinding)bind(component, view, R.layout.fragment_error_nfc_chip_not_found);
  }
}
