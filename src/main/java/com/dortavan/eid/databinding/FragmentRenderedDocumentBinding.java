package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.document.DocumentViewModel;
import com.dramevik.mobileid.documentrenderer.viewmodel.DocumentRendererViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel;

/**
 * Holds the view references for fragment_rendered_document: the document view. The layout binds nothing from its
 * three view models (the screen observes them and finds its views by id).
 */
public abstract class FragmentRenderedDocumentBinding extends ViewDataBinding {
  @NonNull
  public final View vDocument;

  @Bindable
  protected DocumentViewModel mViewModel;

  @Bindable
  protected DocumentRendererViewModel mRenderViewModel;

  @Bindable
  protected BannerViewModel mViewModelBanner;

  protected FragmentRenderedDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDocument = vDocument;
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRenderViewModel(@Nullable DocumentRendererViewModel renderViewModel);

  @Nullable
  public DocumentRendererViewModel getRenderViewModel() {
    return mRenderViewModel;
  }

  public abstract void setViewModelBanner(@Nullable BannerViewModel viewModelBanner);

  @Nullable
  public BannerViewModel getViewModelBanner() {
    return mViewModelBanner;
  }

  @NonNull
  public static FragmentRenderedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRenderedDocumentBinding>inflateInternal(inflater, R.layout.fragment_rendered_document, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRenderedDocumentBinding bind(@NonNull View view) {
    return (FragmentRenderedDocumentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rendered_document);
  }
}
