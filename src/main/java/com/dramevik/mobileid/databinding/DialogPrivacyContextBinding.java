/*
 * Holds the views of the dialog_privacy_context layout, a privacy selection list and a toolbar,
 * together with the PrivacySelectionWalletViewModel that drives them. All inflate and bind paths
 * end in ViewDataBinding's inflateInternal or bind with R.layout.dialog_privacy_context; the
 * shorter forms supply DataBindingUtil's default component. setViewModel is abstract so the
 * concrete subclass decides how setting the model triggers a rebind, while getViewModel returns
 * the shared field.
 */
package com.dramevik.mobileid.databinding;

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
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel;

public abstract class DialogPrivacyContextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView privacySelections;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stored by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  public PrivacySelectionWalletViewModel mViewModel;

  /**
   * Both views are final, so this binding always refers to the views it was created with;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DialogPrivacyContextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView privacySelections, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacySelections = privacySelections;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PrivacySelectionWalletViewModel viewModel);

  @Nullable
  public PrivacySelectionWalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the tree is returned
   * unattached.
   */
  @NonNull
  public static DialogPrivacyContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyContextBinding>inflateInternal(inflater, R.layout.dialog_privacy_context, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static DialogPrivacyContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyContextBinding>inflateInternal(inflater, R.layout.dialog_privacy_context, null, false, component);
  }

  /**
   * Wraps a tree already inflated from dialog_privacy_context instead of inflating a new one.
   */
  @NonNull
  public static DialogPrivacyContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyContextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyContextBinding)bind(component, view, R.layout.dialog_privacy_context);
  }
}
