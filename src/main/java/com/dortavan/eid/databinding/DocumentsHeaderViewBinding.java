/*
 * Declares the typed handle for the documents_header_view layout. It holds a header TextView, the
 * ConstraintLayout container, a DriverLicenseStatusView, the nested binding of an included
 * last-update-date layout, and a bindable DocumentViewModel slot. Concrete subclasses implement
 * setViewModel and keep the views in step with the model. The static inflate and bind overloads
 * supply DataBindingUtil's default component when none is given and pass the layout id to
 * ViewDataBinding.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.credentials.details.renderpage.DocumentViewModel;
import com.dramevik.mobileid.ui.view.DriverLicenseStatusView;
import com.dortavan.eid.R;

public abstract class DocumentsHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentHeader;

  @NonNull
  public final ConstraintLayout documentHeaderView;

  @NonNull
  public final DriverLicenseStatusView documentStatus;

  /**
   * This is a binding object, not a view: the included layout has its own binding, which the
   * subclass registers as contained so that its rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final ViewLastUpdateDateBinding lastUpdatedDate;

  /**
   * Set by the subclass's setViewModel; the same model is also handed to lastUpdatedDate.
   */
  @Bindable
  public DocumentViewModel mViewModel;

  public DocumentsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentHeader, ConstraintLayout documentHeaderView,
      DriverLicenseStatusView documentStatus, ViewLastUpdateDateBinding lastUpdatedDate) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 4, one per
    // source it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentHeader = documentHeader;
    this.documentHeaderView = documentHeaderView;
    this.documentStatus = documentStatus;
    this.lastUpdatedDate = lastUpdatedDate;
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; the generic type relies on that layout producing this
    // binding class.
    return ViewDataBinding.<DocumentsHeaderViewBinding>inflateInternal(inflater, R.layout.documents_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root to a container.
    return ViewDataBinding.<DocumentsHeaderViewBinding>inflateInternal(inflater, R.layout.documents_header_view, null, false, component);
  }

  public static DocumentsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for an already inflated view; the cast assumes that
    // view came from documents_header_view.
    return (DocumentsHeaderViewBinding)bind(component, view, R.layout.documents_header_view);
  }
}
