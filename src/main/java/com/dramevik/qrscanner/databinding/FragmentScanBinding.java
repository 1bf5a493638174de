/*
 * Typed view holder for the fragment_scan layout. It keeps final references to the barcode view,
 * the tooltip guideline, the placeholder image, the scan indicator and the tooltip text, along
 * with the bindable ScannerViewModel. Every static inflate and bind method ends in
 * ViewDataBinding, which either inflates R.layout.fragment_scan or binds an existing view, using
 * DataBindingUtil's default component when the caller gives none. setViewModel is abstract, so a
 * concrete subclass stores the model and schedules the view updates.
 */
package com.dramevik.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.qrscanner.indicator.QRCodeScanIndicatorView;
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel;
import com.dramevik.qrscanner.R;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final Guideline guidelineTooltip;

  @NonNull
  public final ImageView placeholderImageView;

  @NonNull
  public final QRCodeScanIndicatorView scanIndicatorView;

  @NonNull
  public final TextView tooltipTextView;

  /**
   * getViewModel returns this field. Subclasses assign it in setViewModel, so it stays null until
   * a model is set.
   */
  @Bindable
  public ScannerViewModel mViewModel;

  public FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView barcodeView, Guideline guidelineTooltip, ImageView placeholderImageView,
      QRCodeScanIndicatorView scanIndicatorView, TextView tooltipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.guidelineTooltip = guidelineTooltip;
    this.placeholderImageView = placeholderImageView;
    this.scanIndicatorView = scanIndicatorView;
    this.tooltipTextView = tooltipTextView;
  }

  public abstract void setViewModel(@Nullable ScannerViewModel viewModel);

  @Nullable
  public ScannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
