/*
 * Declares the binding type for the inbox item details layout. It holds the buttons container,
 * close button and toolbar as final view references, plus two bindable view-model fields whose
 * setters are left to a subclass. The static inflate and bind overloads all pass the
 * fragment_inbox_item_details layout id to ViewDataBinding, using the default binding component
 * unless a caller supplies one. Callers obtain an instance this way, then set the view models on
 * it.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;
import com.dramevik.mobileid.ui.inbox.item.details.details.InboxItemDetailsActionViewModel;
import com.dortavan.eid.R;

public abstract class FragmentInboxItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read back by the getter; the subclass setter stores it here and also marks the binding dirty.
   */
  @Bindable
  public InboxItemDetailsViewModel mDetailsViewModel;

  /**
   * Holds the view model that receives user actions; it is null until the subclass setter runs.
   */
  @Bindable
  public InboxItemDetailsActionViewModel mActionViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * details implementation passes 2.
   */
  public FragmentInboxItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsContainer, MaterialButton closeButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can flag a rebind and notify listeners of the property change
   * as well as storing the value.
   */
  public abstract void setDetailsViewModel(@Nullable InboxItemDetailsViewModel detailsViewModel);

  @Nullable
  public InboxItemDetailsViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  public abstract void setActionViewModel(@Nullable InboxItemDetailsActionViewModel actionViewModel);

  @Nullable
  public InboxItemDetailsActionViewModel getActionViewModel() {
    return mActionViewModel;
  }

  @NonNull
  public static FragmentInboxItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentInboxItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_inbox_item_details under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that view tree.
    return ViewDataBinding.<FragmentInboxItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_inbox_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentInboxItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is neither attached nor sized by any
    // container.
    return ViewDataBinding.<FragmentInboxItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_inbox_item_details, null, false, component);
  }

  public static FragmentInboxItemDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentInboxItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to produce for the given view.
    return (FragmentInboxItemDetailsBinding)bind(component, view, R.layout.fragment_inbox_item_details);
  }
}
