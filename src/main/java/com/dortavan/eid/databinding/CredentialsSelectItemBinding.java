/*
 * Declares the views and the viewModel slot of the credentials_select_item layout, along with
 * static factories that inflate it or bind an existing view to it. A subclass supplies
 * setViewModel and the actual binding work. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel;
import com.dramevik.mobileid.ui.view.DocumentStatusView;
import com.dortavan.eid.R;

public abstract class CredentialsSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView credentialImage;

  @NonNull
  public final ConstraintLayout credentialSubtitle;

  @NonNull
  public final LinearLayout credentialTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView forwardIcon;

  @NonNull
  public final DocumentStatusView selectItemStatusView;

  @Bindable
  public CredentialViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored unchanged in its final field.
   */
  public CredentialsSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView credentialImage, ConstraintLayout credentialSubtitle,
      LinearLayout credentialTitle, View divider, AppCompatImageView forwardIcon,
      DocumentStatusView selectItemStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credentialImage = credentialImage;
    this.credentialSubtitle = credentialSubtitle;
    this.credentialTitle = credentialTitle;
    this.divider = divider;
    this.forwardIcon = forwardIcon;
    this.selectItemStatusView = selectItemStatusView;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is allowed.
   */
  public abstract void setViewModel(@Nullable CredentialViewModel viewModel);

  @Nullable
  public CredentialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CredentialsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CredentialsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CredentialsSelectItemBinding>inflateInternal(inflater, R.layout.credentials_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static CredentialsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CredentialsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CredentialsSelectItemBinding>inflateInternal(inflater, R.layout.credentials_select_item, null, false, component);
  }

  public static CredentialsSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CredentialsSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a credentials_select_item layout.
    return (CredentialsSelectItemBinding)bind(component, view, R.layout.credentials_select_item);
  }
}
