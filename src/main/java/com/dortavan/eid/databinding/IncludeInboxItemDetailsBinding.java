/*
 * Declares the typed handle for the inbox item details layout. It exposes the layout's text views,
 * two header containers, a ComposeView icon and one bindable details view model. Every inflate and
 * bind overload resolves to the library's ViewDataBinding support for
 * R.layout.include_inbox_item_details. The concrete object returned is the subclass that
 * implements setDetailsViewModel and fills the views.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;
import com.dortavan.eid.R;

public abstract class IncludeInboxItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialTextView createdDate;

  @NonNull
  public final MaterialTextView customMessage;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout headerContainer2;

  @NonNull
  public final ComposeView icon;

  @NonNull
  public final MaterialTextView requestStatus;

  /**
   * Only getDetailsViewModel reads it here; the concrete setter stores a new value and schedules a
   * rebind, so a direct assignment leaves the views unchanged.
   */
  @Bindable
  public InboxItemDetailsViewModel mDetailsViewModel;

  /**
   * Views arrive in a fixed positional order; swapping two arguments of the same type, such as
   * body and header, would still compile but put text into the wrong view.
   */
  public IncludeInboxItemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView body, MaterialTextView createdDate,
      MaterialTextView customMessage, MaterialTextView header, LinearLayout headerContainer,
      LinearLayout headerContainer2, ComposeView icon, MaterialTextView requestStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.createdDate = createdDate;
    this.customMessage = customMessage;
    this.header = header;
    this.headerContainer = headerContainer;
    this.headerContainer2 = headerContainer2;
    this.icon = icon;
    this.requestStatus = requestStatus;
  }

  public abstract void setDetailsViewModel(@Nullable InboxItemDetailsViewModel detailsViewModel);

  @Nullable
  public InboxItemDetailsViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  @NonNull
  public static IncludeInboxItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass DataBindingUtil's
   * default one.
   */
  @NonNull
  @Deprecated
  public static IncludeInboxItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeInboxItemDetailsBinding>inflateInternal(inflater, R.layout.include_inbox_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeInboxItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInboxItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated detached and without container layout parameters.
    return ViewDataBinding.<IncludeInboxItemDetailsBinding>inflateInternal(inflater, R.layout.include_inbox_item_details, null, false, component);
  }

  public static IncludeInboxItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInboxItemDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout, since the library looks the binding
    // up by layout id.
    return (IncludeInboxItemDetailsBinding)bind(component, view, R.layout.include_inbox_item_details);
  }
}
