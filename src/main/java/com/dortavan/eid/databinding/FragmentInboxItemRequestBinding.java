/*
 * Declares the binding type for the inbox item request layout. It holds final references to the
 * accept and decline buttons, the binding-code container with its title and value text views, the
 * buttons container, the expiration timer text and the toolbar. It also holds two bindable view
 * models, one for item details and one for the request, whose setters a subclass implements. The
 * static inflate and bind overloads resolve fragment_inbox_item_request through ViewDataBinding,
 * using the default binding component unless one is passed in.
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
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;
import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel;
import com.dortavan.eid.R;

public abstract class FragmentInboxItemRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final LinearLayout bindingCode;

  @NonNull
  public final MaterialTextView bindingCodeTitle;

  @NonNull
  public final MaterialTextView bindingCodeValue;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final MaterialTextView expirationTimer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The same InboxItemDetailsViewModel type that the details screen binding holds; it stays null
   * until the setter runs.
   */
  @Bindable
  public InboxItemDetailsViewModel mDetailsViewModel;

  /**
   * Stored by the subclass setter and returned unchanged by getRequestViewModel.
   */
  @Bindable
  public InboxItemRequestViewModel mRequestViewModel;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  public FragmentInboxItemRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton acceptButton, LinearLayout bindingCode,
      MaterialTextView bindingCodeTitle, MaterialTextView bindingCodeValue,
      LinearLayout buttonsContainer, MaterialButton declineButton,
      MaterialTextView expirationTimer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.bindingCode = bindingCode;
    this.bindingCodeTitle = bindingCodeTitle;
    this.bindingCodeValue = bindingCodeValue;
    this.buttonsContainer = buttonsContainer;
    this.declineButton = declineButton;
    this.expirationTimer = expirationTimer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and notify listeners when the view
   * model is replaced.
   */
  public abstract void setDetailsViewModel(@Nullable InboxItemDetailsViewModel detailsViewModel);

  @Nullable
  public InboxItemDetailsViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  /**
   * Implemented by the concrete binding along with the dirty-flag update that triggers a rebind.
   */
  public abstract void setRequestViewModel(@Nullable InboxItemRequestViewModel requestViewModel);

  @Nullable
  public InboxItemRequestViewModel getRequestViewModel() {
    return mRequestViewModel;
  }

  @NonNull
  public static FragmentInboxItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentInboxItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_inbox_item_request under root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentInboxItemRequestBinding>inflateInternal(inflater, R.layout.fragment_inbox_item_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentInboxItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentInboxItemRequestBinding>inflateInternal(inflater, R.layout.fragment_inbox_item_request, null, false, component);
  }

  public static FragmentInboxItemRequestBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from fragment_inbox_item_request instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentInboxItemRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to produce, which the cast then relies
    // on.
    return (FragmentInboxItemRequestBinding)bind(component, view, R.layout.fragment_inbox_item_request);
  }
}
