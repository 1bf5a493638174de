/*
 * Concrete binding for the front-of-ID capture layout. The constructor maps the inflated views
 * into slots, gives the surface view and overlay to the base class, and requests a first rebind.
 * Pending state is kept in mDirtyFlags under the object's lock. Since no expressions are bound,
 * executeBindings just clears the flags.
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

public final class CaptureIdFrontBindingImpl extends CaptureIdFrontBinding {

    /**
     * Gives each view id its slot in the bindings array. Slot 0 is taken by the root, hence the
     * indexes 1 and 2 used by the casts below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.morphoSurfaceView, 1);
        sViewsWithIds.put(R.id.scanOverlay, 2);
    }

    /**
     * All bits set at construction, so work counts as pending until the first execution.
     * invalidateAll replaces this value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CaptureIdFrontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 3 slots: the root view and the two entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public CaptureIdFrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MorphoSurfaceView) bindings[1]
            , (ComposeView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // After the layout tag on the root has been cleared, this stores the binding on the root
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is only touched under this lock, which keeps invalidation and execution from
        // seeing a half-updated value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the starting -1, means a rebind is pending.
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
            CaptureIdFrontViewModel viewModel = (CaptureIdFrontViewModel) variable;
        }
        else {
            // Returns false for ids other than 2, which signals that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so execution only zeroes the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void bindSurface() {
    }
}
