/*
 * Refreshes the close action bar: the title text follows toolbarText, and the options button gets
 * an accessibility action labelled from a string resource. There is no observable state, so
 * changes come only through setToolbarText or invalidateAll, each setting a bit in mDirtyFlags and
 * requesting a rebind that executeBindings applies.
 */
package com.dramevik.mobileid.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.BR;
import com.dramevik.mobileid.commonui.R;

public class LayoutCloseActionBarBindingImpl extends LayoutCloseActionBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The home-as-up button has an id but no binding expression, so it is found by id into
        // slot 3 and its tag is never cleared.
        sViewsWithIds.put(R.id.options_action_bar_home_as_up_btn, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutCloseActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutCloseActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because toolbarText is a plain String; this is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionsActionBarBtn.setTag(null);
        this.optionsActionBarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and on its own it passes both the accessibility
                // mask and the title mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarText == variableId) {
            setToolbarText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarText(@Nullable java.lang.String ToolbarText) {
        this.mToolbarText = ToolbarText;
        synchronized(this) {
            // Flag 0x1 passes only the 0x3 mask, so a new title rewrites the title view without
            // reloading the resource string.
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
            // The flags are taken and cleared together under the lock, so a title set during a
            // pass marks a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarText = mToolbarText;
        android.content.res.Resources optionsActionBarBtnResources = null;
        java.lang.String optionsActionBarBtnResourcesGetStringOptionsActionBarBtnResourcesMidWlOptionsActionJavaLangR = null;

        // The label is read from resources only on a full refresh, meaning the first pass after
        // construction or one after invalidateAll, since it does not depend on toolbarText.
        if ((dirtyFlags & 0x2L) != 0) {



                    // read optionsActionBarBtn.getResources()
                    optionsActionBarBtnResources = optionsActionBarBtn.getResources();


                    // read optionsActionBarBtn.getResources().getString(R.string.mid_wl_options_action)
                    optionsActionBarBtnResourcesGetStringOptionsActionBarBtnResourcesMidWlOptionsActionJavaLangR = optionsActionBarBtnResources.getString(R.string.mid_wl_options_action);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            com.dramevik.mobileid.bindingadapters.ViewAdaptersKt.setAccessibilityAction(this.optionsActionBarBtn, optionsActionBarBtnResourcesGetStringOptionsActionBarBtnResourcesMidWlOptionsActionJavaLangR);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers both a new title and a full refresh; a null toolbarText is passed on
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsActionBarTitle, toolbarText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarText
        flag 1 (0x2L): null
    flag mapping end*/
}
