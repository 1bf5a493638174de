/*
 * Holds typed references to the two image buttons and the title text view of
 * layout_close_action_bar, plus the bindable toolbar text. Every static inflate and bind method
 * passes R.layout.layout_close_action_bar to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, so the data binding library supplies the concrete subclass that implements
 * setToolbarText. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.common.ui.R;

public abstract class LayoutCloseActionBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton optionsActionBarBtn;

  @NonNull
  public final AppCompatImageButton optionsActionBarHomeAsUpBtn;

  @NonNull
  public final MaterialTextView optionsActionBarTitle;

  /**
   * Backing field for the title. getToolbarText reads it, and the subclass reads it when it writes
   * the title view. It stays null until setToolbarText is called.
   */
  @Bindable
  public String mToolbarText;

  public LayoutCloseActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton optionsActionBarBtn, AppCompatImageButton optionsActionBarHomeAsUpBtn,
      MaterialTextView optionsActionBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsActionBarBtn = optionsActionBarBtn;
    this.optionsActionBarHomeAsUpBtn = optionsActionBarHomeAsUpBtn;
    this.optionsActionBarTitle = optionsActionBarTitle;
  }

  /**
   * An implementation must store the value and also schedule a rebind; storing the field alone
   * would leave the title view unchanged.
   */
  public abstract void setToolbarText(@Nullable String toolbarText);

  @Nullable
  public String getToolbarText() {
    return mToolbarText;
  }

  @NonNull
  public static LayoutCloseActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloseActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // does not receive it as a child.
    return ViewDataBinding.<LayoutCloseActionBarBinding>inflateInternal(inflater, R.layout.layout_close_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCloseActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloseActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<LayoutCloseActionBarBinding>inflateInternal(inflater, R.layout.layout_close_action_bar, null, false, component);
  }

  public static LayoutCloseActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCloseActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The static base bind resolves the binding for this layout id, so view is expected to be the
    // root of layout_close_action_bar.
    return (LayoutCloseActionBarBinding)bind(component, view, R.layout.layout_close_action_bar);
  }
}
