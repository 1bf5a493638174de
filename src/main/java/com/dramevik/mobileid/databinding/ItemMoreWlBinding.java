/*
 * Binds the item_more_wl row layout: one TextView, tvItemName, plus two bindable variables. These
 * are the MoreObject shown in the row and the MainMoreViewModel that handles its click. All
 * inflate and bind overloads reach ViewDataBinding with that layout, and the non-deprecated ones
 * supply DataBindingUtil's default component. Subclasses implement both setters, and the getters
 * only return the stored fields.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.main.more.MainMoreViewModel;
import com.dramevik.mobileid.ui.main.more.model.MoreObject;

public abstract class ItemMoreWlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemName;

  /**
   * The row's data object. It is null until setItem is called.
   */
  @Bindable
  public MoreObject mItem;

  /**
   * Receives the row's click together with mItem.
   */
  @Bindable
  public MainMoreViewModel mViewModel;

  /**
   * The TextView arrives already found in the inflated layout; the subclass passes 0 for
   * _localFieldCount.
   */
  public ItemMoreWlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
  }

  public abstract void setItem(@Nullable MoreObject item);

  @Nullable
  public MoreObject getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable MainMoreViewModel viewModel);

  @Nullable
  public MainMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMoreWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreWlBinding>inflateInternal(inflater, R.layout.item_more_wl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the row itself.
    return ViewDataBinding.<ItemMoreWlBinding>inflateInternal(inflater, R.layout.item_more_wl, null, false, component);
  }

  public static ItemMoreWlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreWlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree of item_more_wl that is already inflated and casts the result to this
    // type.
    return (ItemMoreWlBinding)bind(component, view, R.layout.item_more_wl);
  }
}
