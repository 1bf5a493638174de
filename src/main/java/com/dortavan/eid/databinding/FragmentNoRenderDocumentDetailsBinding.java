/*
 * Declares the binding type for the fragment_no_render_document_details layout, whose only exposed
 * view is a ComposeView named animatedFrame. It holds no variables; the inflate and bind factories
 * all resolve through that layout id, and inflation is detached when no parent is given.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public abstract class FragmentNoRenderDocumentDetailsBinding extends ViewDataBinding {
  /**
   * Neither this type nor FragmentNoRenderDocumentDetailsBindingImpl writes to this view; it is
   * exposed for direct use.
   */
  @NonNull
  public final ComposeView animatedFrame;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  public FragmentNoRenderDocumentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView animatedFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedFrame = animatedFrame;
  }

  @NonNull
  public static FragmentNoRenderDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoRenderDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoRenderDocumentDetailsBinding>inflateInternal(inflater, R.layout.fragment_no_render_document_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoRenderDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoRenderDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and the view is not attached.
    return ViewDataBinding.<FragmentNoRenderDocumentDetailsBinding>inflateInternal(inflater, R.layout.fragment_no_render_document_details, null, false, component);
  }

  public static FragmentNoRenderDocumentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoRenderDocumentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (FragmentNoRenderDocumentDetailsBinding)bind(component, view, R.layout.fragment_no_render_document_details);
  }
}
