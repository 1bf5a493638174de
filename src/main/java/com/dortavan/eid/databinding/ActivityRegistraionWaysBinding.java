package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.eid.R;
import com.dramevik.mobileid.enrollment.ui.registrationways.RegistrationWaysViewModel;

/** Typed binding for the activity_registraion_ways layout: the list of registration ways and its view model. */
public abstract class ActivityRegistraionWaysBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView registrationWaysView;

  @Nullable
  protected RegistrationWaysViewModel mViewModel;

  protected ActivityRegistraionWaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView registrationWaysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationWaysView = registrationWaysView;
  }

  public abstract void setViewModel(@Nullable RegistrationWaysViewModel viewModel);

  @Nullable
  public RegistrationWaysViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistraionWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRegistraionWaysBinding>inflateInternal(inflater, R.layout.activity_registraion_ways, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegistraionWaysBinding bind(@NonNull View view) {
    return (ActivityRegistraionWaysBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_registraion_ways);
  }
}
