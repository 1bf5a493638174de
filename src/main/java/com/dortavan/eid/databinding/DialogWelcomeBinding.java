/*
 * Declares the typed handle for the dialog_welcome layout: a header and a message TextView, a
 * Material primary button, and a bindable WelcomeDialogViewModel slot whose setter a concrete
 * subclass supplies. The static inflate and bind methods are the ways to get an instance. The
 * short forms fill in the default component from DataBindingUtil and delegate to the deprecated
 * forms, which pass the layout id to ViewDataBinding to inflate or bind.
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

import com.google.android.material.button.MaterialButton;
import com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogViewModel;
import com.dortavan.eid.R;

public abstract class DialogWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView welcomeDialogHeader;

  @NonNull
  public final TextView welcomeDialogMessage;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until set.
   */
  @Bindable
  public WelcomeDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the welcome subclass
   * passes 0. The three views come from the subclass after it has mapped the inflated layout.
   */
  public DialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, TextView welcomeDialogHeader, TextView welcomeDialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.welcomeDialogHeader = welcomeDialogHeader;
    this.welcomeDialogMessage = welcomeDialogMessage;
  }

  public abstract void setViewModel(@Nullable WelcomeDialogViewModel viewModel);

  @Nullable
  public WelcomeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component, which may be
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied until the caller adds the view to a container.
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, null, false, component);
  }

  public static DialogWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view; the
    // cast assumes that view came from dialog_welcome.
    return (DialogWelcomeBinding)bind(component, view, R.layout.dialog_welcome);
  }
}
