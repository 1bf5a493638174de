/*
 * Defines the view-binding contract for the fragment_share_id_document_selection layout. The
 * layout has one bound view, the credentials RecyclerView, and one bindable
 * ShareIdDocumentSelectionViewModel. The static inflate and bind factories create an instance for
 * that layout. A concrete subclass implements setViewModel and the change tracking that feeds the
 * view model's data into the recycler.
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

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid.ShareIdDocumentSelectionViewModel;

public abstract class FragmentShareIdDocumentSelectionBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; it is the only view this binding exposes.
   */
  @NonNull
  public final RecyclerView credentials;

  /**
   * Written only through the subclass's setViewModel. Assigning it directly would bypass the dirty
   * flags and skip rebinding.
   */
  @Bindable
  public ShareIdDocumentSelectionViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable view-model fields the base class tracks; the
   * subclass passes 1.
   */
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

  @NonNull
  public static FragmentShareIdDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIdDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_share_id_document_selection, whose views must
    // match the field types.
    return ViewDataBinding.<FragmentShareIdDocumentSelectionBinding>inflateInternal(inflater, R.layout.fragment_share_id_document_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareIdDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareIdDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment, so the caller must add the root view to
    // a container itself.
    return ViewDataBinding.<FragmentShareIdDocumentSelectionBinding>inflateInternal(inflater, R.layout.fragment_share_id_document_selection, null, false, component);
  }

  public static FragmentShareIdDocumentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareIdDocumentSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout; a view from another layout does not
    // yield this type.
    return (FragmentShareIdDocumentSelectionBinding)bind(component, view, R.layout.fragment_share_id_document_selection);
  }
}
