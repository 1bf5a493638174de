/*
 * Gives typed access to the fragment_disabled_amis_documents layout, whose views are an error
 * message text and an icon. The static inflate methods create the layout, and the bind methods
 * wrap a view that has already been inflated. Both hand off to ViewDataBinding, which returns the
 * concrete binding for this layout, and that binding fills the two view fields through the
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() for the caller.
 */
package com.dramevik.mobileid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public abstract class FragmentDisabledAmisDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView icon;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the concrete binding for
   * this layout passes 0 because it observes nothing.
   */
  public FragmentDisabledAmisDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessage, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.icon = icon;
  }

  @NonNull
  public static FragmentDisabledAmisDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisabledAmisDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added, as with LayoutInflater.
    return ViewDataBinding.<FragmentDisabledAmisDocumentsBinding>inflateInternal(inflater, R.layout.fragment_disabled_amis_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisabledAmisDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisabledAmisDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters apply, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<FragmentDisabledAmisDocumentsBinding>inflateInternal(inflater, R.layout.fragment_disabled_amis_documents, null, false, component);
  }

  public static FragmentDisabledAmisDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisabledAmisDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this same layout.
    return (FragmentDisabledAmisDocumentsBinding)bind(component, view, R.layout.fragment_disabled_amis_documents);
  }
}
