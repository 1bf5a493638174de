package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dramevik.mobileid.remoterenewal.BR;
import com.dramevik.mobileid.remoterenewal.R;
import com.dramevik.mobileid.remoterenewal.ui.paymententry.RemoteRenewalPaymentEntryViewModel;

/**
 * Shows the fee and the loader from the view model's LiveData and sends the two button clicks to
 * it. Local field 0 is renewalFee, 1 is loaderVisible.
 */
public class FragmentRemoteRenewalPaymentEntryBindingImpl extends FragmentRemoteRenewalPaymentEntryBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.loaderView, 2);
        sViewsWithIds.put(R.id.primaryButton, 3);
        sViewsWithIds.put(R.id.registrationFee, 4);
        sViewsWithIds.put(R.id.secondaryButton, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
    }

    public FragmentRemoteRenewalPaymentEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public FragmentRemoteRenewalPaymentEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((RemoteRenewalPaymentEntryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RemoteRenewalPaymentEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        final RemoteRenewalPaymentEntryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xDL) != 0) {
            LiveData<String> fee = viewModel != null ? viewModel.getRenewalFee() : null;
            updateLiveDataRegistration(0, fee);
            this.registrationFee.setText(fee != null ? fee.getValue() : null);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            LiveData<Boolean> loaderVisible = viewModel != null ? viewModel.getLoaderVisible() : null;
            updateLiveDataRegistration(1, loaderVisible);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView,
                safeUnbox(loaderVisible != null ? loaderVisible.getValue() : null));
        }
        if ((dirtyFlags & 0xCL) != 0) {
            this.primaryButton.setOnClickListener(viewModel != null ? v -> viewModel.onClick() : null);
            this.secondaryButton.setOnClickListener(viewModel != null ? v -> viewModel.onSecondaryClick() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
