/*
 * Declares the typed handle for the credential selection dialog layout. It holds a RecyclerView of
 * credentials, a title TextView and a bindable view model slot. Every static inflate and bind
 * entry point goes through the library's ViewDataBinding inflation or binding for
 * R.layout.inbox_select_credential_menu_dialog. The object returned is the concrete subclass the
 * library creates for that layout, and that subclass's setViewModel pushes data into the views.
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

import com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialMenuViewModel;
import com.dortavan.eid.R;

public abstract class InboxSelectCredentialMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inboxCredentials;

  @NonNull
  public final TextView inboxSelectCredentialTitle;

  /**
   * Read by getViewModel; the concrete setViewModel stores into it and then requests a rebind, so
   * assigning the field directly leaves the views showing old data.
   */
  @Bindable
  public InboxSelectCredentialMenuViewModel mViewModel;

  public InboxSelectCredentialMenuDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView inboxCredentials, TextView inboxSelectCredentialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxCredentials = inboxCredentials;
    this.inboxSelectCredentialTitle = inboxSelectCredentialTitle;
  }

  public abstract void setViewModel(@Nullable InboxSelectCredentialMenuViewModel viewModel);

  @Nullable
  public InboxSelectCredentialMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InboxSelectCredentialMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot false the root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxSelectCredentialMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InboxSelectCredentialMenuDialogBinding>inflateInternal(inflater, R.layout.inbox_select_credential_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InboxSelectCredentialMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxSelectCredentialMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<InboxSelectCredentialMenuDialogBinding>inflateInternal(inflater, R.layout.inbox_select_credential_menu_dialog, null, false, component);
  }

  public static InboxSelectCredentialMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxSelectCredentialMenuDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, since the library resolves the
    // binding by that layout id.
    return (InboxSelectCredentialMenuDialogBinding)bind(component, view, R.layout.inbox_select_credential_menu_dialog);
  }
}
