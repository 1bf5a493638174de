/*
 * Declares the views of the dialog_error layout and its ErrorDialogViewModel slot, with static
 * factories that inflate the layout or bind an existing view to it. A subclass provides
 * setViewModel and the binding logic. The factories without a component forward with
 * DataBindingUtil.getDefaultComponent(). All of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_error.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.errors.ErrorDialogViewModel;
import com.dortavan.eid.R;

public abstract class DialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorDialog;

  @NonNull
  public final ImageView errorInfoImageView;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout topBar;

  @Bindable
  public ErrorDialogViewModel mViewModel;

  /**
   * Each view argument goes unchanged into its final field. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  public DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorDialog, ImageView errorInfoImageView, MaterialTextView message,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialTextView title,
      MaterialToolbar toolbar, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDialog = errorDialog;
    this.errorInfoImageView = errorInfoImageView;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  /**
   * A null model is accepted.
   */
  public abstract void setViewModel(@Nullable ErrorDialogViewModel viewModel);

  @Nullable
  public ErrorDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }

  public static DialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_error layout.
    return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
  }
}
