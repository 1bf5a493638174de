/*
 * Holds typed references to the unenroll screen's header, its two InfoButtonView buttons and three
 * title/description text pairs, plus the bound UnenrollViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding with the layout R.layout.fragment_unenroll. The non-deprecated
 * overloads pass DataBindingUtil's default component. Subclasses supply setViewModel, which fills
 * mViewModel so that getViewModel can return it.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel;
import com.dramevik.mobileid.view.InfoButtonView;

public abstract class FragmentUnenrollBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final InfoButtonView primaryButton;

  @NonNull
  public final InfoButtonView secondaryButton;

  @NonNull
  public final MaterialTextView section1Description;

  @NonNull
  public final MaterialTextView section1Title;

  @NonNull
  public final MaterialTextView section2Description;

  @NonNull
  public final MaterialTextView section2Title;

  @NonNull
  public final MaterialTextView section3Description;

  @NonNull
  public final MaterialTextView section3Title;

  /**
   * Read back by getViewModel and filled by the subclass's setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  public UnenrollViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments arrive already resolved from the inflated layout, so nothing here looks them up
   * by id.
   */
  public FragmentUnenrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headerText, InfoButtonView primaryButton, InfoButtonView secondaryButton,
      MaterialTextView section1Description, MaterialTextView section1Title,
      MaterialTextView section2Description, MaterialTextView section2Title,
      MaterialTextView section3Description, MaterialTextView section3Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.section1Description = section1Description;
    this.section1Title = section1Title;
    this.section2Description = section2Description;
    this.section2Title = section2Title;
    this.section3Description = section3Description;
    this.section3Title = section3Title;
  }

  public abstract void setViewModel(@Nullable UnenrollViewModel viewModel);

  @Nullable
  public UnenrollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnenrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnenrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_unenroll and creates the binding registered for that
    // layout, which is then typed as this class.
    return ViewDataBinding.<FragmentUnenrollBinding>inflateInternal(inflater, R.layout.fragment_unenroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnenrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnenrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the caller must
    // attach the root itself.
    return ViewDataBinding.<FragmentUnenrollBinding>inflateInternal(inflater, R.layout.fragment_unenroll, null, false, component);
  }

  public static FragmentUnenrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnenrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree of fragment_unenroll that is already inflated and casts the result to this
    // type.
    return (FragmentUnenrollBinding)bind(component, view, R.layout.fragment_unenroll);
  }
}
