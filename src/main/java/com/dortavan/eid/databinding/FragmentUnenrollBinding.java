/*
 * Abstract binding for the unenroll layout. It holds the header text, two InfoButtonView buttons,
 * three title/description text pairs and an UnenrollViewModel variable. The constructor only
 * stores the views it is handed. The static inflate and bind factories create or attach the
 * binding through layout fragment_unenroll, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract and must be supplied by a
 * subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel;
import com.dramevik.mobileid.view.InfoButtonView;
import com.dortavan.eid.R;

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
   * Null until the subclass's setViewModel writes it, and getViewModel returns it unchanged.
   */
  @Bindable
  public UnenrollViewModel mViewModel;

  /**
   * Views arrive in parameter order and go to the fields of the same name. Swapping two arguments
   * of one type, such as section1Title and section1Description, would still compile but wire the
   * wrong views.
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

  /**
   * root gives layout parameters, and attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static FragmentUnenrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnenrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnenrollBinding>inflateInternal(inflater, R.layout.fragment_unenroll, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentUnenrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnenrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnenrollBinding>inflateInternal(inflater, R.layout.fragment_unenroll, null, false, component);
  }

  /**
   * Binds an already inflated view. Through the cast in the other overload, a view from another
   * layout fails with ClassCastException.
   */
  @NonNull
  public static FragmentUnenrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnenrollBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnenrollBinding)bind(component, view, R.layout.fragment_unenroll);
  }
}
