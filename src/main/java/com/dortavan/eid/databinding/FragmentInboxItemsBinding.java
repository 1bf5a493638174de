/*
 * Declares the typed view holder for the inbox items layout. It exposes the divider, the item list
 * and the swipe-to-refresh container as final fields, and holds three bindable variables (items
 * view model, filter status view model, filter status) whose setters a subclass must implement.
 * Every static inflate and bind factory resolves to fragment_inbox_items through ViewDataBinding.
 * The forms without a component argument pass DataBindingUtil's default component. The getters
 * read the m-prefixed fields directly, so they return only what a subclass setter has written
 * there, and null before that.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dramevik.mobileid.ui.inbox.items.InboxItemsViewModel;
import com.dramevik.mobileid.ui.inbox.status.FilterStatus;
import com.dramevik.mobileid.ui.inbox.status.InboxFilterStatusViewModel;
import com.dortavan.eid.R;

  public abstract class FragmentInboxItemsBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView inboxItems;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Public and mutable; getItemsViewModel returns this field as is, so it stays null until a
     * setter assigns it.
     */
    @Bindable
    public InboxItemsViewModel mItemsViewModel;

    @Bindable
    public InboxFilterStatusViewModel mFilterStatusViewModel;

    @Bindable
    public FilterStatus mFilterStatus;

    /**
     * Receives views the subclass has already located in the inflated layout. The local field
     * count is passed on to ViewDataBinding, which sizes its slots for observed fields from it.
     */
    public FragmentInboxItemsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View divider, RecyclerView inboxItems,
        SwipeRefreshLayout swipeRefresh) {
      super(_bindingComponent, _root, _localFieldCount);
      this.divider = divider;
      this.inboxItems = inboxItems;
      this.swipeRefresh = swipeRefresh;
    }

    public abstract void setItemsViewModel(@Nullable InboxItemsViewModel itemsViewModel);

    @Nullable
    public InboxItemsViewModel getItemsViewModel() {
      return mItemsViewModel;
    }

    public abstract void setFilterStatusViewModel(@Nullable InboxFilterStatusViewModel filterStatusViewModel);

    @Nullable
    public InboxFilterStatusViewModel getFilterStatusViewModel() {
      return mFilterStatusViewModel;
    }

    public abstract void setFilterStatus(@Nullable FilterStatus filterStatus);

    @Nullable
    public FilterStatus getFilterStatus() {
      return mFilterStatus;
    }

    @NonNull
    public static FragmentInboxItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Same as the four-argument form with the default component, so callers need not pick one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInboxItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentInboxItemsBinding>inflateInternal(inflater, R.layout.fragment_inbox_items, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInboxItemsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInboxItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Inflates with no parent and attachToRoot false, so the caller must add the returned root
      // view to a container itself.
      return ViewDataBinding.<FragmentInboxItemsBinding>inflateInternal(inflater, R.layout.fragment_inbox_items, null, false, component);
    }

    public static FragmentInboxItemsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInboxItemsBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only when view is the root of an inflated fragment_inbox_items layout.
      return (FragmentInboxItemsBinding)bind(component, view, R.layout.fragment_inbox_items);
    }
  }
