/*
 * Concrete binding for the back-of-ID capture layout. The constructor maps the inflated views into
 * an array, passes the surface view and overlay to the base class, and schedules a first rebind.
 * Dirty flags, guarded by the object's lock, record whether a rebind is pending. No expressions
 * are bound, so executeBindings only clears those flags.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

public final class CaptureIdBackImageBindingImpl extends CaptureIdBackImageBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so slots 1 and 2 line up
     * with the casts in the three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.morphoSurfaceView, 1);
        sViewsWithIds.put(R.id.scanOverlay, 2);
    }

    /**
     * Starts with every bit set, so a binding counts as pending even before invalidateAll runs.
     * invalidateAll then narrows it to bit 0x2.
     */
    public long mDirtyFlags = -1L;

    public CaptureIdBackImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public CaptureIdBackImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MorphoSurfaceView) bindings[1]
            , (ComposeView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above, after it had served to select this class.
        // setRootTag then attaches this binding to the root view.
        setRootTag(root);
        // Leaves mDirtyFlags nonzero and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Each read and write of mDirtyFlags takes this object's lock, so invalidation and
        // execution always see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the module-local binding id of "viewModel"; the value is only type-checked, not stored
        if (2 == variableId) {
            DocumentCaptureViewModel viewModel = (DocumentCaptureViewModel) variable;
        }
        else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing bound, execution only resets the flags to zero, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void bindSurface() {
    }
}
