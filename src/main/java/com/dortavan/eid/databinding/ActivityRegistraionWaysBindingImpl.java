package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.eid.BR;
import com.dortavan.eid.R;
import com.dramevik.mobileid.common.ui.binding.BindableAdapter;
import com.dramevik.mobileid.enrollment.ui.registrationways.RegistrationWaysViewModel;

/** Binds the view model's ways (a LiveData, observed while the lifecycle owner is started) to the list's adapter. */
public class ActivityRegistraionWaysBindingImpl extends ActivityRegistraionWaysBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registrationWaysView, 1);
    }
    // flag 0: viewModel.ways, flag 1: viewModel
    private long mDirtyFlags = -1L;

    public ActivityRegistraionWaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRegistraionWaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RegistrationWaysViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegistrationWaysViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        RegistrationWaysViewModel viewModel = mViewModel;
        Object ways = null;
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.getWays());
            ways = viewModel.getWays().getValue();
        }
        if (ways != null && registrationWaysView.getAdapter() instanceof BindableAdapter) {
            ((BindableAdapter<Object>) registrationWaysView.getAdapter()).setData(ways);
        }
    }
}
