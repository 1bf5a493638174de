/*
 * Declares the privacySelections list, the toolbar and the PrivacySelectionWalletViewModel
 * variable for the privacy-context dialog layout, along with static factories that inflate or bind
 * it. The overloads without a component delegate to the deprecated ones, passing DataBindingUtil's
 * default component. Those call ViewDataBinding with R.layout.dialog_privacy_context and return
 * the concrete binding.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel;
import com.dortavan.eid.R;

public abstract class DialogPrivacyContextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView privacySelections;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  public PrivacySelectionWalletViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the concrete binding watches.
   */
  public DialogPrivacyContextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView privacySelections, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacySelections = privacySelections;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PrivacySelectionWalletViewModel viewModel);

  @Nullable
  public PrivacySelectionWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPrivacyContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight to inflateInternal, which works from the layout
    // resource id.
    return ViewDataBinding.<DialogPrivacyContextBinding>inflateInternal(inflater, R.layout.dialog_privacy_context, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyContextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached and without a parent.
    return ViewDataBinding.<DialogPrivacyContextBinding>inflateInternal(inflater, R.layout.dialog_privacy_context, null, false, component);
  }

  public static DialogPrivacyContextBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyContextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_privacy_context layout; the cast narrows the library's
    // result.
    return (DialogPrivacyContextBinding)bind(component, view, R.layout.dialog_privacy_context);
  }
}
