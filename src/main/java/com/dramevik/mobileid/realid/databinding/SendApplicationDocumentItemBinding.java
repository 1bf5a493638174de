/*
 * Holds a RealIDScannedDocument model for the send_application_document_item layout and provides
 * the static factories that inflate or attach it. No view handles are exposed, so callers reach
 * views only through the root. The constructor passes everything to ViewDataBinding, and the
 * subclass supplies setViewModel. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or bind with
 * R.layout.send_application_document_item.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument;

public abstract class SendApplicationDocumentItemBinding extends ViewDataBinding {
  @Bindable
  public RealIDScannedDocument mViewModel;

  public SendApplicationDocumentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RealIDScannedDocument viewModel);

  @Nullable
  public RealIDScannedDocument getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SendApplicationDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendApplicationDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendApplicationDocumentItemBinding>inflateInternal(inflater, R.layout.send_application_document_item, root, attachToRoot, component);
  }

  @NonNull
  public static SendApplicationDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendApplicationDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<SendApplicationDocumentItemBinding>inflateInternal(inflater, R.layout.send_application_document_item, null, false, component);
  }

  @NonNull
  public static SendApplicationDocumentItemBinding bind(@NonNull View view) {
    // Uses the default component, then wraps view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendApplicationDocumentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to create for view, and the result is cast to
    // this type.
    return (SendApplicationDocumentItemBinding)bind(component, view, R.layout.send_application_document_item);
  }
}
