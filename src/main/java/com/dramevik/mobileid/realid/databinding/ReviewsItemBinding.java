/*
 * Declares the title, subtitle and status text views plus the Review model slot that
 * ReviewsItemBinding implementations share, with static factories for the reviews_item layout. The
 * constructor only stores the views; the subclass applies content and click handling. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * call inflateInternal or bind with R.layout.reviews_item.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.review.Review;

public abstract class ReviewsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * This layout has only one status view; the subclass sets both its text and its visibility.
   */
  @NonNull
  public final TextView scanStatusCompleted;

  @Bindable
  public Review mViewModel;

  public ReviewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSubtitle, TextView itemTitle, TextView scanStatusCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.scanStatusCompleted = scanStatusCompleted;
  }

  public abstract void setViewModel(@Nullable Review viewModel);

  @Nullable
  public Review getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, while false only uses root's layout parameters.
    return ViewDataBinding.<ReviewsItemBinding>inflateInternal(inflater, R.layout.reviews_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewsItemBinding>inflateInternal(inflater, R.layout.reviews_item, null, false, component);
  }

  @NonNull
  public static ReviewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one.
    return (ReviewsItemBinding)bind(component, view, R.layout.reviews_item);
  }
}
