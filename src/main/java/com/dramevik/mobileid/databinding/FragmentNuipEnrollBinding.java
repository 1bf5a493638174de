/*
 * Declares typed handles for the NUIP enrollment layout's views and a nullable view-model slot,
 * plus static helpers that build a binding by inflating R.layout.fragment_nuip_enroll or by
 * wrapping a view already inflated from it. The subclass FragmentNuipEnrollBindingImpl supplies
 * setViewModel, and getViewModel returns whatever that subclass last stored.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.NuipEnrollViewModel;

public abstract class FragmentNuipEnrollBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFiCancel;

  @NonNull
  public final Button btnFiContinue;

  @NonNull
  public final TextInputEditText confirmNuipData;

  @NonNull
  public final LoaderView loaderHcaptcha;

  @NonNull
  public final FrameLayout loaderOverlay;

  @NonNull
  public final TextInputEditText nuipData;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout tilFiConfirmNuipNumber;

  @NonNull
  public final TextInputLayout tilFiNuipNumber;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvConfirmNuipLabel;

  @NonNull
  public final TextView tvConfirmNuipValidateLabel;

  @NonNull
  public final TextView tvNuipLabel;

  @NonNull
  public final WebView webViewHCaptcha;

  @Bindable
  public NuipEnrollViewModel mViewModel;

  public FragmentNuipEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFiCancel, Button btnFiContinue, TextInputEditText confirmNuipData,
      LoaderView loaderHcaptcha, FrameLayout loaderOverlay, TextInputEditText nuipData,
      ConstraintLayout rootLayout, TextInputLayout tilFiConfirmNuipNumber,
      TextInputLayout tilFiNuipNumber, TextView tvActivationTitle, TextView tvConfirmNuipLabel,
      TextView tvConfirmNuipValidateLabel, TextView tvNuipLabel, WebView webViewHCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFiCancel = btnFiCancel;
    this.btnFiContinue = btnFiContinue;
    this.confirmNuipData = confirmNuipData;
    this.loaderHcaptcha = loaderHcaptcha;
    this.loaderOverlay = loaderOverlay;
    this.nuipData = nuipData;
    this.rootLayout = rootLayout;
    this.tilFiConfirmNuipNumber = tilFiConfirmNuipNumber;
    this.tilFiNuipNumber = tilFiNuipNumber;
    this.tvActivationTitle = tvActivationTitle;
    this.tvConfirmNuipLabel = tvConfirmNuipLabel;
    this.tvConfirmNuipValidateLabel = tvConfirmNuipValidateLabel;
    this.tvNuipLabel = tvNuipLabel;
    this.webViewHCaptcha = webViewHCaptcha;
  }

  public abstract void setViewModel(@Nullable NuipEnrollViewModel viewModel);

  @Nullable
  public NuipEnrollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNuipEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNuipEnrollBinding>inflateInternal(inflater, R.layout.fragment_nuip_enroll, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNuipEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentNuipEnrollBinding>inflateInternal(inflater, R.layout.fragment_nuip_enroll, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNuipEnrollBinding bind(@NonNull View view) {
    return (FragmentNuipEnrollBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_nuip_enroll);
  }
}
