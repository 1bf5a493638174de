/*
 * Binds the dialog_welcome layout. The header, the message and the primary button are located only
 * by id, while the secondary button gets a click listener that calls learnMore on the current
 * WelcomeDialogViewModel. executeBindings attaches that listener once after invalidateAll.
 * setViewModel only stores the model, which the click callback reads at click time.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class DialogWelcomeBindingImpl extends DialogWelcomeBinding  implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id and placed at these indexes
        // of the bindings array; the tagged views fill indexes 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcomeDialogHeader, 2);
        sViewsWithIds.put(R.id.welcomeDialogMessage, 3);
        sViewsWithIds.put(R.id.primaryButton, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;

    public DialogWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 secondaryButton, 2 the header, 3 the message and 4
        // primaryButton, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // primaryButton comes from slot 4 and secondaryButton from slot 1, so the constructor's
        // argument order differs from the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only secondaryButton's tag is cleared here; the views found through sViewsWithIds are
        // left as they are.
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is what executeBindings checks before attaching the listener.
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
        // Only variable id 16 is accepted, matching the id passed to notifyPropertyChanged in
        // setViewModel.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 has no effect in executeBindings: dirtyFlags 0x1 & 0x2 is 0, so no view is
            // touched and the next click simply sees the new model.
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
            // Takes and clears the flags under the lock, so concurrent flag changes carry into the
            // next pass.
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // primaryButton gets no listener from this class.
            this.secondaryButton.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.learnMore()
        com.dramevik.mobileid.ui.main.informationdialog.WelcomeDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Clicks before a view model is set do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.learnMore();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
