package com.dramevik.mobileid.remoterenewal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.remoterenewal.BR;

/**
 * Sends clicks on the ready and help buttons to the view model through numbered callbacks (1 ready, 2 help), as the
 * renewal's information screen does.
 */
public class FragmentRemoteReplaceInformationBindingImpl extends FragmentRemoteReplaceInformationBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    private final android.widget.Button buttonReady;
    private final android.widget.Button buttonHelp;
    private final android.view.View.OnClickListener mCallbackReady;
    private final android.view.View.OnClickListener mCallbackHelp;

    public FragmentRemoteReplaceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public FragmentRemoteReplaceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        buttonReady = (android.widget.Button) bindings[1];
        buttonReady.setTag(null);
        buttonHelp = (android.widget.Button) bindings[2];
        buttonHelp.setTag(null);
        setRootTag(root);
        mCallbackReady = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        mCallbackHelp = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((com.dramevik.mobileid.remoterenewal.ui.replace.informationscreen.RemoteReplaceInformationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.remoterenewal.ui.replace.informationscreen.RemoteReplaceInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            buttonReady.setOnClickListener(mCallbackReady);
            buttonHelp.setOnClickListener(mCallbackHelp);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        com.dramevik.mobileid.remoterenewal.ui.replace.informationscreen.RemoteReplaceInformationViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        if (sourceId == 1) viewModel.readyToRenew(); else viewModel.needHelp();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
