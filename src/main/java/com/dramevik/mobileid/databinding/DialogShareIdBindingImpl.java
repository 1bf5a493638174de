/*
 * Binds the dialog_share_id layout, a LinearLayout root and one Button whose click calls close on
 * the current ShareIdDialogViewModel. Only the click listener is bound, so executeBindings
 * attaches mCallback28 once after invalidateAll. setViewModel just stores the model, which the
 * callback reads when a click arrives.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogShareIdBindingImpl extends DialogShareIdBinding  implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;

    public DialogShareIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the root LinearLayout and 1 is the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogShareIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before setting the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 leads to no view update, since executeBindings tests only 0x2; the new
            // model takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so a flag set meanwhile survives to the
            // next pass.
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
            // listener attached in the first pass is left as it was.
            this.mboundView1.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.close()
        com.dramevik.mobileid.shareid.ui.informationdialog.ShareIdDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The null check makes a click before any view model is set a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
