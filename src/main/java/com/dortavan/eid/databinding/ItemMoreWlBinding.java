/*
 * Declares the typed handle for the R.layout.item_more_wl row: a single TextView plus two bindable
 * variables, a MainMoreViewModel and the MoreObject for that row. Each inflate and bind overload
 * resolves to the library's ViewDataBinding support for that layout. The concrete object returned
 * implements setViewModel and setItem, which fill the text view.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.more.MainMoreViewModel;
import com.dramevik.mobileid.ui.main.more.model.MoreObject;
import com.dortavan.eid.R;

public abstract class ItemMoreWlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemName;

  /**
   * Both fields are read back by the getters below; assigning one directly skips the setters, so
   * nothing asks the views to refresh.
   */
  @Bindable
  public MainMoreViewModel mViewModel;

  @Bindable
  public MoreObject mItem;

  public ItemMoreWlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
  }

  public abstract void setViewModel(@Nullable MainMoreViewModel viewModel);

  @Nullable
  public MainMoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable MoreObject item);

  @Nullable
  public MoreObject getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMoreWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; attachToRoot decides whether the row is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreWlBinding>inflateInternal(inflater, R.layout.item_more_wl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemMoreWlBinding>inflateInternal(inflater, R.layout.item_more_wl, null, false, component);
  }

  public static ItemMoreWlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreWlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from this layout, since the library resolves the
    // binding by layout id.
    return (ItemMoreWlBinding)bind(component, view, R.layout.item_more_wl);
  }
}
