/*
 * Declares the binding type for the fragment_more layout, with an appVersion TextView, an rvMore
 * RecyclerView and a MainMoreViewModel variable. Its factories pass R.layout.fragment_more to
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.ui.main.more.MainMoreViewModel;
import com.dortavan.eid.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RecyclerView rvMore;

  /**
   * Holds the view model last passed to setViewModel, and is null before that; getViewModel
   * returns it.
   */
  @Bindable
  public MainMoreViewModel mViewModel;

  /**
   * The views come from the subclass's bindings array; _localFieldCount is the number of
   * observable slots that subclass uses.
   */
  public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appVersion, RecyclerView rvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.rvMore = rvMore;
  }

  public abstract void setViewModel(@Nullable MainMoreViewModel viewModel);

  @Nullable
  public MainMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes these overloads behave like the deprecated ones called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout is inflated detached and not attached to anything.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, the view should be the root of a fragment_more layout.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
