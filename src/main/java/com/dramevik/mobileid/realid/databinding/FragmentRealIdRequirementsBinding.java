/*
 * Declares the views and view-model slot for the fragment_real_id_requirements layout: a header
 * text, a subtitle text, a RecyclerView of requirements and a send button. It also provides the
 * static inflate and bind methods that produce the binding. A concrete subclass implements
 * setViewModel and the value binding. This class only holds the views and the
 * RealIDRequirementsViewModel reference.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel;

public abstract class FragmentRealIdRequirementsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView realIdRequirementsHeader;

  @NonNull
  public final AppCompatTextView realIdRequirementsSubtitle;

  @NonNull
  public final RecyclerView requirements;

  @NonNull
  public final Button sendApplicationButton;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, so it can be null.
   */
  @Bindable
  public RealIDRequirementsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views are passed in
   * already cast from the mapped layout.
   */
  public FragmentRealIdRequirementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView realIdRequirementsHeader,
      AppCompatTextView realIdRequirementsSubtitle, RecyclerView requirements,
      Button sendApplicationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realIdRequirementsHeader = realIdRequirementsHeader;
    this.realIdRequirementsSubtitle = realIdRequirementsSubtitle;
    this.requirements = requirements;
    this.sendApplicationButton = sendApplicationButton;
  }

  public abstract void setViewModel(@Nullable RealIDRequirementsViewModel viewModel);

  @Nullable
  public RealIDRequirementsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRealIdRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the globally configured default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must attach the
    // returned root view.
    return ViewDataBinding.<FragmentRealIdRequirementsBinding>inflateInternal(inflater, R.layout.fragment_real_id_requirements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealIdRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealIdRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentRealIdRequirementsBinding>inflateInternal(inflater, R.layout.fragment_real_id_requirements, null, false, component);
  }

  public static FragmentRealIdRequirementsBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealIdRequirementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_real_id_requirements. The cast assumes the runtime returns
    // this binding type for that layout.
    return (FragmentRealIdRequirementsBinding)bind(component, view, R.layout.fragment_real_id_requirements);
  }
}
