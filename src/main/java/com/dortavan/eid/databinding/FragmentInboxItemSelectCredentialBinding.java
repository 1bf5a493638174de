/*
 * Declares the binding for the fragment_inbox_item_select_credential layout. It holds final
 * references to seven of its views and the two bindable view-model fields that subclasses set
 * through the abstract setters. It also provides static inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id; the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;
import com.dramevik.mobileid.ui.inbox.item.details.selectcredential.InboxItemSelectCredentialViewModel;
import com.dortavan.eid.R;

public abstract class FragmentInboxItemSelectCredentialBinding extends ViewDataBinding {
  /**
   * The list of credential choices; subclasses hand it the list through a binding adapter.
   */
  @NonNull
  public final RecyclerView credentials;

  @NonNull
  public final MaterialTextView expirationTimer;

  @NonNull
  public final MaterialTextView header;

  /**
   * A Compose host view kept only as a reference; no value is bound to it here.
   */
  @NonNull
  public final ComposeView icon;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView typeText;

  /**
   * Written only by subclass setters; the getter returns it unchanged and yields null until a
   * setter runs.
   */
  @Bindable
  public InboxItemDetailsViewModel mDetailsViewModel;

  @Bindable
  public InboxItemSelectCredentialViewModel mSelectViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass registers; the view
   * arguments are stored in the matching final fields.
   */
  public FragmentInboxItemSelectCredentialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView credentials, MaterialTextView expirationTimer,
      MaterialTextView header, ComposeView icon, MaterialTextView subtitleText,
      MaterialToolbar toolbar, MaterialTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credentials = credentials;
    this.expirationTimer = expirationTimer;
    this.header = header;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.typeText = typeText;
  }

  public abstract void setDetailsViewModel(@Nullable InboxItemDetailsViewModel detailsViewModel);

  @Nullable
  public InboxItemDetailsViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  public abstract void setSelectViewModel(@Nullable
      InboxItemSelectCredentialViewModel selectViewModel);

  @Nullable
  public InboxItemSelectCredentialViewModel getSelectViewModel() {
    return mSelectViewModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentInboxItemSelectCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxItemSelectCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked deprecated; the component may be null.
    return ViewDataBinding.<FragmentInboxItemSelectCredentialBinding>inflateInternal(inflater, R.layout.fragment_inbox_item_select_credential, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInboxItemSelectCredentialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxItemSelectCredentialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is inflated without a container's layout params and
    // stays detached.
    return ViewDataBinding.<FragmentInboxItemSelectCredentialBinding>inflateInternal(inflater, R.layout.fragment_inbox_item_select_credential, null, false, component);
  }

  @NonNull
  public static FragmentInboxItemSelectCredentialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxItemSelectCredentialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated fragment_inbox_item_select_credential
    // layout; the result is cast to this type.
    return (FragmentInboxItemSelectCredentialBinding)bind(component, view, R.layout.fragment_inbox_item_select_credential);
  }
}
