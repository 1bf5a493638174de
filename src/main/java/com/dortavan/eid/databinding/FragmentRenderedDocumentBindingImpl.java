package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.document.DocumentViewModel;
import com.dramevik.mobileid.documentrenderer.viewmodel.DocumentRendererViewModel;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel;

public class FragmentRenderedDocumentBindingImpl extends FragmentRenderedDocumentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, slot 1 the document view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_document, 1);
    }

    public FragmentRenderedDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRenderedDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /** BR holds no ids for this layout's variables; they are set through their setters. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable DocumentViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setRenderViewModel(@Nullable DocumentRendererViewModel renderViewModel) {
        this.mRenderViewModel = renderViewModel;
    }

    @Override
    public void setViewModelBanner(@Nullable BannerViewModel viewModelBanner) {
        this.mViewModelBanner = viewModelBanner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
