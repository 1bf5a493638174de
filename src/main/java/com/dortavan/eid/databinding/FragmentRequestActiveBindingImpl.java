package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mid.requests.model.Notification;
import com.dramevik.mid.requests.ui.active.RequestViewModel;
import com.dramevik.mobileid.common.ui.binding.BindableAdapter;
import com.dramevik.mobileid.ui.main.mainactivity.banner.BannerViewModel;

import java.util.List;

public class FragmentRequestActiveBindingImpl extends FragmentRequestActiveBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, slot 1 the card stack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavan.eid.R.id.cardStackView, 1);
    }
    // flag 0 (0x1L): viewModel.requests, flag 1 (0x2L): viewModel, flag 2 (0x4L): all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRequestActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRequestActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches viewModel.requests.
        super(bindingComponent, root, 1, (com.yuyakaido.android.cardstackview.CardStackView) bindings[1]);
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
    public void setViewModel(@Nullable RequestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /** The layout binds nothing from the banner view model; the fragment observes its banner. */
    @Override
    public void setBannerViewModel(@Nullable BannerViewModel bannerViewModel) {
        this.mBannerViewModel = bannerViewModel;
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

    /** The requests go to the card stack's adapter, once the fragment has set one. */
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestViewModel viewModel = mViewModel;
        LiveData<List<Notification>> requests = null;
        List<Notification> requestsValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                requests = viewModel.requests();
            }
            updateLiveDataRegistration(0, requests);
            if (requests != null) {
                requestsValue = requests.getValue();
            }
            RecyclerView.Adapter<?> adapter = this.cardStackView.getAdapter();
            if (requestsValue != null && adapter instanceof BindableAdapter) {
                ((BindableAdapter<List<Notification>>) adapter).setData(requestsValue);
            }
        }
    }
}
