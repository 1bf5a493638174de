/*
 * Holds the views of the dialog_error layout together with the NuipErrorDialogViewModel that fills
 * them. Each view with an id is exposed as a final field. All the static inflate and bind methods
 * end in ViewDataBinding's inflateInternal or bind with R.layout.dialog_error; the shorter forms
 * pass DataBindingUtil's default component. setViewModel is abstract, so the concrete subclass
 * decides how setting the model marks the views for a rebind, while getViewModel only reads the
 * shared field.
 */
package com.dramevik.mobileid.databinding;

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
import com.dramevik.mobileid.R;
import com.dramevik.mobileid.ui.errors.NuipErrorDialogViewModel;

public abstract class DialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorDialog;

  @NonNull
  public final ImageView errorInfoImageView;

  @NonNull
  public final MaterialTextView intentMessage;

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

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set, so anything reading it must handle null.
   */
  @Bindable
  public NuipErrorDialogViewModel mViewModel;

  /**
   * The views come in already found, so each final field keeps the same view for the whole life of
   * the binding; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorDialog, ImageView errorInfoImageView, MaterialTextView intentMessage,
      MaterialTextView message, MaterialButton primaryButton, MaterialButton secondaryButton,
      MaterialTextView title, MaterialToolbar toolbar, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDialog = errorDialog;
    this.errorInfoImageView = errorInfoImageView;
    this.intentMessage = intentMessage;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and clears what the
   * views show on the next bind.
   */
  public abstract void setViewModel(@Nullable NuipErrorDialogViewModel viewModel);

  @Nullable
  public NuipErrorDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned tree is not added to it.
   */
  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_error instead of inflating a new one.
   */
  @NonNull
  public static DialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
  }
}
