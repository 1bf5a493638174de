/*
 * Binds the tutorial scan layout, whose root is the ComposeView itself, so one binding slot and no
 * id map suffice. There are no variables or observed fields. invalidateAll therefore sets a single
 * bit, and executeBindings clears it.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMrzTutorialScanBindingImpl extends FragmentMrzTutorialScanBinding  {

    public FragmentMrzTutorialScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a single slot for the root, with no id-to-slot table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    public FragmentMrzTutorialScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        // Clears the lookup tag that mapBindings relied on; setRootTag then records this binding
        // on the root.
        this.mrzTutorialScanDocument.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is all a pass does. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
