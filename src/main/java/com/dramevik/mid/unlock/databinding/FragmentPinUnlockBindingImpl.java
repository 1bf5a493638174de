/*
 * Binds the PIN unlock screen, whose root LinearLayout holds a ComposeView and a
 * FragmentContainerView, and which has no bindable variables. The short constructor has
 * mapBindings collect the views into an array: the root goes in slot 0, and the two ids listed in
 * sViewsWithIds go in slots 1 and 2. The long constructor then hands those two views to the
 * superclass and sets one dirty flag. The flag only causes a single rebind pass, and
 * executeBindings clears it without touching any view.
 */
package com.dramevik.mid.unlock.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mid.unlock.R;

public class FragmentPinUnlockBindingImpl extends FragmentPinUnlockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number is the slot in the bindings array where mapBindings puts the view with this
        // id. Slot 0 is kept for the root, so the array needs 3 slots.
        sViewsWithIds.put(R.id.pinUnlockFragmentContainer, 1);
        sViewsWithIds.put(R.id.pinUnlockFragmentKeyboardContainer, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentPinUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must cover the highest slot used in sViewsWithIds plus one, because slot
        // 2 is the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public FragmentPinUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are registered, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping and then calling setRootTag leaves the root tagged
        // with this binding object instead of its layout tag string.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below. Setting it makes hasPendingBindings
                // true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and the result is true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
