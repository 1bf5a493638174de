/*
 * Declares the data-binding contract for the attribute_response_item row: one title text view plus
 * a bindable AttributeResponse view model whose setter a subclass supplies. Static factories
 * inflate the layout or bind an existing view, always routing through ViewDataBinding with the
 * layout ID. Overloads without a component use DataBindingUtil's default one.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse;

public abstract class AttributeResponseItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public AttributeResponse mViewModel;

  public AttributeResponseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind; getViewModel simply returns
   * that stored field.
   */
  public abstract void setViewModel(@Nullable AttributeResponse viewModel);

  @Nullable
  public AttributeResponse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttributeResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttributeResponseItemBinding>inflateInternal(inflater, R.layout.attribute_response_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttributeResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the row comes back
    // detached.
    return ViewDataBinding.<AttributeResponseItemBinding>inflateInternal(inflater, R.layout.attribute_response_item, null, false, component);
  }

  public static AttributeResponseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributeResponseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against attribute_response_item and casts the result to
    // this type.
    return (AttributeResponseItemBinding)bind(component, view, R.layout.attribute_response_item);
  }
}
