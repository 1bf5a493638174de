/*
 * Gives typed access to the six views of activity_tyc_confirm, plus a bindable GSEFlowsViewModel
 * slot, and produces the concrete binding through ViewDataBinding. Each inflate and bind overload
 * delegates to the base class with this layout id. The base class then builds the subclass, which
 * resolves the views and supplies them to the constructor.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSEFlowsViewModel;
import com.dortavan.eid.R;

public abstract class ActivityTycConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView tycInfo;

  @NonNull
  public final TextView tycQuestion;

  @NonNull
  public final TextView tycTitle;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged.
   */
  @Bindable
  public GSEFlowsViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass, in parameter order, and are stored without
   * checks.
   */
  public ActivityTycConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsContainer, AppCompatButton cancelButton, AppCompatButton confirmButton,
      TextView tycInfo, TextView tycQuestion, TextView tycTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tycInfo = tycInfo;
    this.tycQuestion = tycQuestion;
    this.tycTitle = tycTitle;
  }

  public abstract void setViewModel(@Nullable GSEFlowsViewModel viewModel);

  @Nullable
  public GSEFlowsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTycConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTycConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tyc_confirm and adds the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTycConfirmBinding>inflateInternal(inflater, R.layout.activity_tyc_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTycConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTycConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: with a null parent, the caller must place the returned root itself.
    return ViewDataBinding.<ActivityTycConfirmBinding>inflateInternal(inflater, R.layout.activity_tyc_confirm, null, false, component);
  }

  public static ActivityTycConfirmBinding bind(@NonNull View view) {
    // The view must come from activity_tyc_confirm, since that layout id selects the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTycConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns.
    return (ActivityTycConfirmBinding)bind(component, view, R.layout.activity_tyc_confirm);
  }
}
