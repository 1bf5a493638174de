/*
 * Declares the typed handle for the enrollment_menu_item layout. It holds one MaterialTextView
 * named for the item and two bindable slots, one for an EnrollmentMenuObject and one for an
 * EnrollmentMenuViewModel. Both setters are abstract, so a concrete subclass decides how each
 * value reaches the view, while the getters return the stored fields unchanged. The static inflate
 * and bind overloads default the component from DataBindingUtil and pass the enrollment_menu_item
 * layout id to ViewDataBinding.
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
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuObject;
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel;
import com.dortavan.eid.R;

public abstract class EnrollmentMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView enrollmentItemName;

  /**
   * This is null until a subclass setter stores a value; getEnrollmentMenuObject returns it with
   * no fallback.
   */
  @Bindable
  public EnrollmentMenuObject mEnrollmentMenuObject;

  /**
   * It is set through its own setter, apart from mEnrollmentMenuObject, so either may be null
   * while the other is set.
   */
  @Bindable
  public EnrollmentMenuViewModel mEnrollmentMenuViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * with it.
   */
  public EnrollmentMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView enrollmentItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enrollmentItemName = enrollmentItemName;
  }

  public abstract void setEnrollmentMenuObject(@Nullable EnrollmentMenuObject enrollmentMenuObject);

  @Nullable
  public EnrollmentMenuObject getEnrollmentMenuObject() {
    return mEnrollmentMenuObject;
  }

  public abstract void setEnrollmentMenuViewModel(
      @Nullable EnrollmentMenuViewModel enrollmentMenuViewModel);

  @Nullable
  public EnrollmentMenuViewModel getEnrollmentMenuViewModel() {
    return mEnrollmentMenuViewModel;
  }

  @NonNull
  public static EnrollmentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnrollmentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; the generic type relies on that layout producing this
    // binding class.
    return ViewDataBinding.<EnrollmentMenuItemBinding>inflateInternal(inflater, R.layout.enrollment_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static EnrollmentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnrollmentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root view for the caller to place.
    return ViewDataBinding.<EnrollmentMenuItemBinding>inflateInternal(inflater, R.layout.enrollment_menu_item, null, false, component);
  }

  public static EnrollmentMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnrollmentMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from enrollment_menu_item.
    return (EnrollmentMenuItemBinding)bind(component, view, R.layout.enrollment_menu_item);
  }
}
