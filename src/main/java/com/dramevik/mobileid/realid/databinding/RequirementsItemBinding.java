/*
 * Declares the five text views and the Requirement model slot that RequirementsItemBinding
 * implementations share, plus the static factories that inflate or attach the requirements_item
 * layout. The constructor just stores the views it receives. The subclass decides what they show
 * and records the model through setViewModel. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.requirements_item.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.requirements.Requirement;

public abstract class RequirementsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * The three scanStatus views are held separately so the subclass can drive each with its own
   * status value.
   */
  @NonNull
  public final TextView scanStatusCompleted;

  @NonNull
  public final TextView scanStatusFinished;

  @NonNull
  public final TextView scanStatusStarted;

  @Bindable
  public Requirement mViewModel;

  public RequirementsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSubtitle, TextView itemTitle, TextView scanStatusCompleted,
      TextView scanStatusFinished, TextView scanStatusStarted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.scanStatusCompleted = scanStatusCompleted;
    this.scanStatusFinished = scanStatusFinished;
    this.scanStatusStarted = scanStatusStarted;
  }

  public abstract void setViewModel(@Nullable Requirement viewModel);

  @Nullable
  public Requirement getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequirementsItemBinding>inflateInternal(inflater, R.layout.requirements_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view itself.
    return ViewDataBinding.<RequirementsItemBinding>inflateInternal(inflater, R.layout.requirements_item, null, false, component);
  }

  @NonNull
  public static RequirementsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequirementsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an already inflated view instead of creating a new one.
    return (RequirementsItemBinding)bind(component, view, R.layout.requirements_item);
  }
}
