/*
 * Binds the option action bar layout: a root LinearLayout, a title text view, an options button
 * and a home-as-up button. setToolbarText marks dirty bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings later reads and clears the bits under the object
 * lock and pushes only the affected values to the views. The dirty-flag field starts with every
 * bit set, but the constructor's call to invalidateAll replaces that with 0x2.
 */
package com.dramevik.mobileid.commonui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.common.ui.BR;
import com.dramevik.mobileid.commonui.R;

public class LayoutOptionActionBarBindingImpl extends LayoutOptionActionBarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the home-as-up button's view id to slot 3 of the bindings array that the second
        // constructor reads.
        sViewsWithIds.put(R.id.options_action_bar_home_as_up_btn, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutOptionActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the options button and 3 the home-as-up
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutOptionActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsActionBarBtn.setTag(null);
        this.optionsActionBarTitle.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarText == variableId) {
            setToolbarText((java.lang.String) variable);
        }
        else {
            // An unknown variable id leaves all state untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarText(@Nullable java.lang.String ToolbarText) {
        this.mToolbarText = ToolbarText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarText);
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
            // Bits set after this clear request another rebind, so a title change made during a
            // bind is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String toolbarText = mToolbarText;

        // Only invalidateAll sets bit 0x2, so the accessibility action is applied on a full rebind
        // and not on every title change.
        if ((dirtyFlags & 0x2L) != 0) {

                com.dramevik.mobileid.bindingadapters.ViewAdaptersKt.setAccessibilityAction(this.optionsActionBarBtn, this.optionsActionBarBtn.getResources().getString(R.string.mid_wl_options_action));
        }
        // Mask 0x3 covers both bits. After setToolbarText alone (flags 0x1) only the title is
        // updated. After invalidateAll (flags 0x2) the title is reapplied as well.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsActionBarTitle, toolbarText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
