/*
 * Exposes the five views of activity_tyc_info_message as typed fields, plus a bindable
 * GSEFlowsViewModel slot, and creates the concrete binding through the base ViewDataBinding. All
 * inflate and bind overloads pass this layout id to the base class. The base class then constructs
 * the subclass, which supplies the resolved views to the constructor here.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityTycInfoMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconTycInfo;

  @NonNull
  public final TextView infoMessageTycInfo;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final TextView titleTycInfo;

  /**
   * Holds the last model given to setViewModel and is null before that call.
   */
  @Bindable
  public GSEFlowsViewModel mViewModel;

  /**
   * Assigns the views passed in by the subclass, which has already found them in the inflated
   * layout.
   */
  public ActivityTycInfoMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconTycInfo, TextView infoMessageTycInfo,
      LinearLayout mainContainer, AppCompatButton okButton, TextView titleTycInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTycInfo = iconTycInfo;
    this.infoMessageTycInfo = infoMessageTycInfo;
    this.mainContainer = mainContainer;
    this.okButton = okButton;
    this.titleTycInfo = titleTycInfo;
  }

  public abstract void setViewModel(@Nullable GSEFlowsViewModel viewModel);

  @Nullable
  public GSEFlowsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTycInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTycInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tyc_info_message and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTycInfoMessageBinding>inflateInternal(inflater, R.layout.activity_tyc_info_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTycInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTycInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<ActivityTycInfoMessageBinding>inflateInternal(inflater, R.layout.activity_tyc_info_message, null, false, component);
  }

  public static ActivityTycInfoMessageBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_tyc_info_message, because that id selects the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTycInfoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast down to this binding type.
    return (ActivityTycInfoMessageBinding)bind(component, view, R.layout.activity_tyc_info_message);
  }
}
