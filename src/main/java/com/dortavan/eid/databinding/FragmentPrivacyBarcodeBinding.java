/*
 * Holds the abstract binding for the privacy barcode layout. It exposes the description text,
 * barcode image, main container and progress bar, and keeps a bindable PrivacyBarcodeViewModel
 * whose setter a concrete subclass implements. Each static factory passes the
 * fragment_privacy_barcode layout to ViewDataBinding.inflateInternal or bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A caller inflates or binds through these
 * methods and then sets the view model so the layout can show model data.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.privacy.barcode.PrivacyBarcodeViewModel;
import com.dortavan.eid.R;

public abstract class FragmentPrivacyBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView barcodeDescription;

  @NonNull
  public final AppCompatImageView barcodeImageView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until then.
   */
  @Bindable
  public PrivacyBarcodeViewModel mViewModel;

  public FragmentPrivacyBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView barcodeDescription,
      AppCompatImageView barcodeImageView, ConstraintLayout mainContainer, ProgressBar progressBar) {
    // The local field count goes to the base class, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeDescription = barcodeDescription;
    this.barcodeImageView = barcodeImageView;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable PrivacyBarcodeViewModel viewModel);

  @Nullable
  public PrivacyBarcodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout becomes a child of root; the binding is
    // returned either way.
    return ViewDataBinding.<FragmentPrivacyBarcodeBinding>inflateInternal(inflater, R.layout.fragment_privacy_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view.
    return ViewDataBinding.<FragmentPrivacyBarcodeBinding>inflateInternal(inflater, R.layout.fragment_privacy_barcode, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast because the base bind returns a ViewDataBinding.
    return (FragmentPrivacyBarcodeBinding)bind(component, view, R.layout.fragment_privacy_barcode);
  }
}
