/*
 * Defines the view-binding contract for the fragment_share_id_permission layout. It exposes the
 * accept and decline buttons and holds the bindable ShareIdPermissionViewModel. The static inflate
 * and bind factories create an instance for that layout. A concrete subclass provides setViewModel
 * and the change tracking that drives the layout's visibility from the view model.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.shareid.ui.permissionscreen.ShareIdPermissionViewModel;

public abstract class FragmentShareIdPermissionBinding extends ViewDataBinding {
  /**
   * Both buttons are final, set once in the constructor, and carry no bound expressions here, so
   * callers wire their click handling themselves.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  /**
   * Changed only through the subclass's setViewModel so that rebinding is requested.
   */
  @Bindable
  public ShareIdPermissionViewModel mViewModel;

  /**
   * _localFieldCount reserves the base class's observer slots; the subclass passes 1.
   */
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

  @NonNull
  public static FragmentShareIdPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIdPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the button fields must match its views.
    return ViewDataBinding.<FragmentShareIdPermissionBinding>inflateInternal(inflater, R.layout.fragment_share_id_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareIdPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIdPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentShareIdPermissionBinding>inflateInternal(inflater, R.layout.fragment_share_id_permission, null, false, component);
  }

  public static FragmentShareIdPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareIdPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (FragmentShareIdPermissionBinding)bind(component, view, R.layout.fragment_share_id_permission);
  }
}
