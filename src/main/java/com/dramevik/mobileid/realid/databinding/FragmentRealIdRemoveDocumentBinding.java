/*
 * Declares the view fields and the view-model slot for the fragment_real_id_remove_document
 * layout, plus the static methods that produce the binding. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. A
 * concrete subclass supplies setViewModel and performs the actual value binding into these views.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel;

public abstract class FragmentRealIdRemoveDocumentBinding extends ViewDataBinding {
  @NonNull
  public final Button addDocumentButton;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final RecyclerView documents;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final RecyclerView removeDocuments;

  @NonNull
  public final AppCompatButton replaceDocumentButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as-is and may return null.
   */
  @Bindable
  public RealIDRemoveDocumentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the mapped layout slots.
   */
  public FragmentRealIdRemoveDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addDocumentButton, ScrollView content, RecyclerView documents,
      AppCompatTextView message, RecyclerView removeDocuments,
      AppCompatButton replaceDocumentButton, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDocumentButton = addDocumentButton;
    this.content = content;
    this.documents = documents;
    this.message = message;
    this.removeDocuments = removeDocuments;
    this.replaceDocumentButton = replaceDocumentButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RealIDRemoveDocumentViewModel viewModel);

  @Nullable
  public RealIDRemoveDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRealIdRemoveDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the globally configured default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdRemoveDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentRealIdRemoveDocumentBinding>inflateInternal(inflater, R.layout.fragment_real_id_remove_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealIdRemoveDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdRemoveDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to anything and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentRealIdRemoveDocumentBinding>inflateInternal(inflater, R.layout.fragment_real_id_remove_document, null, false, component);
  }

  public static FragmentRealIdRemoveDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealIdRemoveDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout. The cast relies on the runtime returning
    // this binding type for it.
    return (FragmentRealIdRemoveDocumentBinding)bind(component, view, R.layout.fragment_real_id_remove_document);
  }
}
