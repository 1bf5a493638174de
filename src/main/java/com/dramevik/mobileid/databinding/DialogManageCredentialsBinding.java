/*
 * Holds the views of the dialog_manage_credentials layout, a credentials list, a title and a
 * toolbar, together with the DocumentsViewModel that feeds them. Every inflate and bind path ends
 * in ViewDataBinding's inflateInternal or bind with this layout id; the shorter forms pass
 * DataBindingUtil's default component. setViewModel is abstract so the concrete subclass controls
 * how a new model triggers a rebind, and getViewModel returns the stored field.
 */
package com.dramevik.mobileid.databinding;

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
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.DocumentsViewModel;

public abstract class DialogManageCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView credentials;

  @NonNull
  public final TextView documentsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Set through the subclass's setViewModel; stays null until then, so readers must allow for
   * null.
   */
  @Bindable
  public DocumentsViewModel mViewModel;

  /**
   * The views are fixed for the binding's lifetime; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  public DialogManageCredentialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView credentials, TextView documentsTitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credentials = credentials;
    this.documentsTitle = documentsTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is returned
   * unattached.
   */
  @NonNull
  public static DialogManageCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogManageCredentialsBinding>inflateInternal(inflater, R.layout.dialog_manage_credentials, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static DialogManageCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogManageCredentialsBinding>inflateInternal(inflater, R.layout.dialog_manage_credentials, null, false, component);
  }

  /**
   * Wraps a tree already inflated from dialog_manage_credentials instead of inflating a new one.
   */
  @NonNull
  public static DialogManageCredentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManageCredentialsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogManageCredentialsBinding)bind(component, view, R.layout.dialog_manage_credentials);
  }
}
