/*
 * Declares the ShareIdDialogViewModel variable for the share-id dialog layout, with no view
 * fields, plus static factories that inflate or bind R.layout.dialog_share_id. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding.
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

import com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel;
import com.dortavan.eid.R;

public abstract class DialogShareIdBinding extends ViewDataBinding {
  /**
   * The only declared state; set through the subclass's setViewModel.
   */
  @Bindable
  public ShareIdDialogViewModel mViewModel;

  /**
   * No views are passed, so the layout has no view the binding exposes as a field.
   */
  public DialogShareIdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ShareIdDialogViewModel viewModel);

  @Nullable
  public ShareIdDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogShareIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal along with the layout id.
    return ViewDataBinding.<DialogShareIdBinding>inflateInternal(inflater, R.layout.dialog_share_id, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached and without a parent.
    return ViewDataBinding.<DialogShareIdBinding>inflateInternal(inflater, R.layout.dialog_share_id, null, false, component);
  }

  public static DialogShareIdBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_share_id layout; the cast narrows the library's
    // result.
    return (DialogShareIdBinding)bind(component, view, R.layout.dialog_share_id);
  }
}
