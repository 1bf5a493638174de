/*
 * Gives typed access to the fragment_mrz_tutorial_scan layout, which holds a single ComposeView
 * field and no bound variables. All inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with this layout id. Those without a component use
 * DataBindingUtil's default. The concrete subclass finds the view and passes it to the
 * constructor.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

public abstract class FragmentMrzTutorialScanBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView mrzTutorialScanDocument;

  /**
   * _localFieldCount is the count of observed slots; the subclass passes zero because nothing is
   * observed.
   */
  public FragmentMrzTutorialScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView mrzTutorialScanDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mrzTutorialScanDocument = mrzTutorialScanDocument;
  }

  @NonNull
  public static FragmentMrzTutorialScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMrzTutorialScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of inflating with no parent and attachToRoot false, so the caller attaches the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMrzTutorialScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMrzTutorialScanBinding>inflateInternal(inflater, R.layout.fragment_mrz_tutorial_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMrzTutorialScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMrzTutorialScanBinding>inflateInternal(inflater, R.layout.fragment_mrz_tutorial_scan, null, false, component);
  }

  public static FragmentMrzTutorialScanBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMrzTutorialScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMrzTutorialScanBinding)bind(component, view, R.layout.fragment_mrz_tutorial_scan);
  }
}
