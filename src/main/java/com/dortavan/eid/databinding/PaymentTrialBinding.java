package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.payment.PaymentTrialViewModel;

/**
 * Holds the view references for activity_payment_trial: the trial start date, bound from the view model.
 */
public abstract class PaymentTrialBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @Bindable
  protected PaymentTrialViewModel mPaymentTrialViewModel;

  protected PaymentTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
  }

  public abstract void setPaymentTrialViewModel(@Nullable PaymentTrialViewModel paymentTrialViewModel);

  @Nullable
  public PaymentTrialViewModel getPaymentTrialViewModel() {
    return mPaymentTrialViewModel;
  }

  @NonNull
  public static PaymentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PaymentTrialBinding>inflateInternal(inflater, R.layout.activity_payment_trial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentTrialBinding bind(@NonNull View view) {
    return (PaymentTrialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_trial);
  }
}
