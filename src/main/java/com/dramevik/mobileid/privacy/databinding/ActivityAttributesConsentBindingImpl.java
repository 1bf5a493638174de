package com.dramevik.mobileid.privacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.privacy.attributes.AttributesListViewModel;
import com.dramevik.mobileid.privacy.consent.AttributesConsentViewModel;
import com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse;

import java.util.List;

public class ActivityAttributesConsentBindingImpl extends ActivityAttributesConsentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, slot 1 the attributes list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavan.eid.R.id.attributes_response, 1);
    }
    // flag 0 (0x1L): viewModel.attributes, flag 1 (0x2L): viewModel, flag 2 (0x4L): all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAttributesConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAttributesConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches viewModel.attributes.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** BR holds no ids for this layout's variables; they are set through their setters. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable AttributesListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /** The layout binds nothing from the consent view model; the activity observes its close event. */
    @Override
    public void setConsentViewModel(@Nullable AttributesConsentViewModel consentViewModel) {
        this.mConsentViewModel = consentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == com.dortavan.eid.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttributesListViewModel viewModel = mViewModel;
        LiveData<List<AttributeResponse>> attributes = null;
        List<AttributeResponse> attributesValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                attributes = viewModel.getAttributes();
            }
            updateLiveDataRegistration(0, attributes);
            if (attributes != null) {
                attributesValue = attributes.getValue();
            }
            BindingAdaptersKt.setRecyclerViewProperties(this.attributesResponse, attributesValue);
        }
    }
}
