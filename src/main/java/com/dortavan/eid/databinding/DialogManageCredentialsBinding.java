/*
 * Declares the typed view fields and the viewModel variable for the manage-credentials dialog
 * layout, along with static factories that inflate or bind that layout. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart does the work through ViewDataBinding with R.layout.dialog_manage_credentials.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel;
import com.dortavan.eid.R;

public abstract class DialogManageCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView credentials;

  @NonNull
  public final TextView documentsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public DocumentsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the layout watches.
   */
  public DialogManageCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView credentials, TextView documentsTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credentials = credentials;
    this.documentsTitle = documentsTitle;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogManageCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogManageCredentialsBinding>inflateInternal(inflater, R.layout.dialog_manage_credentials, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManageCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent container, the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and without a parent.
    return ViewDataBinding.<DialogManageCredentialsBinding>inflateInternal(inflater, R.layout.dialog_manage_credentials, null, false, component);
  }

  public static DialogManageCredentialsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManageCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_manage_credentials layout; the cast narrows
    // the library's result to this type.
    return (DialogManageCredentialsBinding)bind(component, view, R.layout.dialog_manage_credentials);
  }
}
