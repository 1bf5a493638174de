/*
 * Declares the binding for the fragment_nfc_tutorial layout, holding its ComposeView
 * nfcTutorialScan and no binding variables. Inflate and bind calls without a component supply
 * DataBindingUtil's default component to the deprecated overloads. Those inflate or bind
 * R.layout.fragment_nfc_tutorial through ViewDataBinding.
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

public abstract class FragmentNfcTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView nfcTutorialScan;

  public FragmentNfcTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView nfcTutorialScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nfcTutorialScan = nfcTutorialScan;
  }

  @NonNull
  public static FragmentNfcTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNfcTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcTutorialBinding>inflateInternal(inflater, R.layout.fragment_nfc_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNfcTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNfcTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that the caller must add to a parent
    // itself.
    return ViewDataBinding.<FragmentNfcTutorialBinding>inflateInternal(inflater, R.layout.fragment_nfc_tutorial, null, false, component);
  }

  public static FragmentNfcTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNfcTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper returns FragmentNfcTutorialBindingImpl for this layout only when the view's tag
    // is layout/fragment_nfc_tutorial_0 and throws otherwise, so the cast only ever sees that
    // class.
    return (FragmentNfcTutorialBinding)bind(component, view, R.layout.fragment_nfc_tutorial);
  }
}
