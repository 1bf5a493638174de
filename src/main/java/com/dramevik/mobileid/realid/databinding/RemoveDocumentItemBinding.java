/*
 * Declares the view handles and model slot that every RemoveDocumentItemBinding implementation
 * shares, plus static factories that inflate or attach the remove_document_item layout. The
 * constructor only stores the image and title views it is handed. Filling them is left to the
 * subclass's setViewModel and executeBindings. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.remove_document_item, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.dramevik.mobileid.realid.databinding;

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

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument;

public abstract class RemoveDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView documentImage;

  @NonNull
  public final AppCompatTextView documentTitle;

  @Bindable
  public RemovedDocument mViewModel;

  public RemoveDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView documentImage, AppCompatTextView documentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImage = documentImage;
    this.documentTitle = documentTitle;
  }

  public abstract void setViewModel(@Nullable RemovedDocument viewModel);

  @Nullable
  public RemovedDocument getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoveDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. When attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoveDocumentItemBinding>inflateInternal(inflater, R.layout.remove_document_item, root, attachToRoot, component);
  }

  @NonNull
  public static RemoveDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RemoveDocumentItemBinding>inflateInternal(inflater, R.layout.remove_document_item, null, false, component);
  }

  @NonNull
  public static RemoveDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for view, and the result is cast to
    // this type.
    return (RemoveDocumentItemBinding)bind(component, view, R.layout.remove_document_item);
  }
}
