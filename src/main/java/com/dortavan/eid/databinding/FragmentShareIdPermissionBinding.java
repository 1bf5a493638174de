/*
 * Abstract binding for the share-id permission layout, exposing the accept and decline buttons and
 * a ShareIdPermissionViewModel variable. Its static inflate and bind factories resolve through
 * inflateInternal or bind with layout fragment_share_id_permission. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and setViewModel is left to the subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.shareid.ui.permissionscreen.ShareIdPermissionViewModel;
import com.dortavan.eid.R;

public abstract class FragmentShareIdPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  /**
   * Written by the subclass's setViewModel before it flags a rebind. getViewModel returns it as
   * is, null until set.
   */
  @Bindable
  public ShareIdPermissionViewModel mViewModel;

  public FragmentShareIdPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptButton, Button declineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
  }

  public abstract void setViewModel(@Nullable ShareIdPermissionViewModel viewModel);

  @Nullable
  public ShareIdPermissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentShareIdPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIdPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareIdPermissionBinding>inflateInternal(inflater, R.layout.fragment_share_id_permission, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static FragmentShareIdPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIdPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareIdPermissionBinding>inflateInternal(inflater, R.layout.fragment_share_id_permission, null, false, component);
  }

  /**
   * The cast in the other overload fails with ClassCastException for a view from another layout.
   */
  @NonNull
  public static FragmentShareIdPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIdPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareIdPermissionBinding)bind(component, view, R.layout.fragment_share_id_permission);
  }
}
