/*
 * Declares the views and bindable model of the attribute response list item, leaving the model
 * setter to a subclass. Every inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with the attribute_response_item layout id. The shorter overloads fill
 * in the default binding component, and inflate without a parent passes a null root and does not
 * attach.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse;
import com.dortavan.eid.R;

public abstract class AttributeResponseItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the last model given to setViewModel; getViewModel just returns it, and the subclass
   * decides how changes reach the views.
   */
  @Bindable
  public AttributeResponse mViewModel;

  public AttributeResponseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The implementation in AttributeResponseItemBindingImpl stores the model, marks it dirty and
   * requests a rebind of the title.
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
    return ViewDataBinding.<AttributeResponseItemBinding>inflateInternal(inflater, R.layout.attribute_response_item, null, false, component);
  }

  @NonNull
  public static AttributeResponseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributeResponseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an attribute_response_item
    // layout.
    return (AttributeResponseItemBinding)bind(component, view, R.layout.attribute_response_item);
  }
}
