/*
 * Abstract binding for the share-id document selection layout, holding the credentials
 * RecyclerView and a ShareIdDocumentSelectionViewModel variable. Its static inflate and bind
 * factories end in the library's inflateInternal or bind with layout
 * fragment_share_id_document_selection. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the subclass supplies setViewModel.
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

import com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel;
import com.dortavan.eid.R;

public abstract class FragmentShareIdDocumentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView credentials;

  /**
   * Written by the subclass's setViewModel before it schedules a rebind. It is null until then,
   * and getViewModel returns it as is.
   */
  @Bindable
  public ShareIdDocumentSelectionViewModel mViewModel;

  public FragmentShareIdDocumentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView credentials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credentials = credentials;
  }

  public abstract void setViewModel(@Nullable ShareIdDocumentSelectionViewModel viewModel);

  @Nullable
  public ShareIdDocumentSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated view is also added to
   * it.
   */
  @NonNull
  public static FragmentShareIdDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIdDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareIdDocumentSelectionBinding>inflateInternal(inflater, R.layout.fragment_share_id_document_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentShareIdDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIdDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareIdDocumentSelectionBinding>inflateInternal(inflater, R.layout.fragment_share_id_document_selection, null, false, component);
  }

  /**
   * Wraps an already inflated view. The result is cast, so a view from a different layout fails
   * with ClassCastException.
   */
  @NonNull
  public static FragmentShareIdDocumentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIdDocumentSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareIdDocumentSelectionBinding)bind(component, view, R.layout.fragment_share_id_document_selection);
  }
}
