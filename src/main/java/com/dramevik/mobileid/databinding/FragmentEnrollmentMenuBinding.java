/*
 * Declares the typed view holder for the fragment_enrollment_menu layout. It keeps final
 * references to the app version text view and the list, plus a bindable EnrollmentMenuViewModel
 * slot. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * same layout id. FragmentEnrollmentMenuBindingImpl implements setViewModel and writes the version
 * text from the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel;

public abstract class FragmentEnrollmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView appVersion;

  @NonNull
  public final RecyclerView enrollmentRvMore;

  /**
   * Null until setViewModel assigns it; getViewModel returns it as stored, without any check.
   */
  @Bindable
  public EnrollmentMenuViewModel mViewModel;

  /**
   * The views arrive already looked up. This constructor only stores them and forwards the
   * component, root and local field count to ViewDataBinding.
   */
  public FragmentEnrollmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView appVersion, RecyclerView enrollmentRvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.enrollmentRvMore = enrollmentRvMore;
  }

  public abstract void setViewModel(@Nullable EnrollmentMenuViewModel viewModel);

  @Nullable
  public EnrollmentMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one, then delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentMenuBinding>inflateInternal(inflater, R.layout.fragment_enrollment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentMenuBinding>inflateInternal(inflater, R.layout.fragment_enrollment_menu, null, false, component);
  }

  public static FragmentEnrollmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type, so
    // view must be the root of this layout.
    return (FragmentEnrollmentMenuBinding)bind(component, view, R.layout.fragment_enrollment_menu);
  }
}
