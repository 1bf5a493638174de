/*
 * Binds the privacy_selection_wallet_item layout: two AppCompatImageView fields, checkmark and
 * imageView, one AppCompatTextView title, and one bindable PrivacyContextItemViewModel. Every
 * inflate and bind overload creates or finds the binding for that layout through ViewDataBinding.
 * The non-deprecated overloads pass DataBindingUtil's default component. Which views the view
 * model drives is left to the subclass's setViewModel and its binding pass.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel;

public abstract class PrivacySelectionWalletItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Returned by getViewModel and null until the subclass setter stores a model.
   */
  @Bindable
  public PrivacyContextItemViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated layout, and _localFieldCount is
   * passed straight to the base class.
   */
  public PrivacySelectionWalletItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkmark, AppCompatImageView imageView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.imageView = imageView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PrivacyContextItemViewModel viewModel);

  @Nullable
  public PrivacyContextItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivacySelectionWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot true adds the item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacySelectionWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and creates the binding registered for it, typed as
    // this class.
    return ViewDataBinding.<PrivacySelectionWalletItemBinding>inflateInternal(inflater, R.layout.privacy_selection_wallet_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacySelectionWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacySelectionWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the item, for example from an adapter.
    return ViewDataBinding.<PrivacySelectionWalletItemBinding>inflateInternal(inflater, R.layout.privacy_selection_wallet_item, null, false, component);
  }

  public static PrivacySelectionWalletItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySelectionWalletItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an item view that is already inflated and casts the result to this type.
    return (PrivacySelectionWalletItemBinding)bind(component, view, R.layout.privacy_selection_wallet_item);
  }
}
