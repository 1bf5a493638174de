/*
 * The one expression is a click listener on the root LinearLayout, which passes the current item
 * to the view model's onMoreItemClicked. mDirtyFlags records setter calls and the initial
 * invalidation, but executeBindings acts only on the initial bit. The item and view model are not
 * pushed into views; they are read when a click happens. tvItemName is found by id, and nothing
 * shown here writes its text.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class ItemMoreWlBindingImpl extends ItemMoreWlBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_item_name goes to slot 1 of the two-slot bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_item_name, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public ItemMoreWlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMoreWlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: nothing here observes LiveData, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first pass installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 9 is the id of the item variable, 16 of the viewModel variable
        if (9 == variableId) {
            setItem((com.dramevik.mobileid.ui.main.more.model.MoreObject) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.more.MainMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dramevik.mobileid.ui.main.more.model.MoreObject item) {
        this.mItem = item;
        synchronized(this) {
            // The click handler reads mItem when clicked, so a new item applies to the next click
            // without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.more.MainMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 16 is the same id that setVariable maps to the view model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever requests a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter call during this pass sets
            // fresh bits.
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.main.more.model.MoreObject item = mItem;
        com.dramevik.mobileid.ui.main.more.MainMoreViewModel viewModel = mViewModel;

        // The listener is set only on full invalidation, because it stays the same whatever the
        // item or view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.dramevik.mobileid.ui.main.more.model.MoreObject item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.ui.main.more.MainMoreViewModel viewModel = mViewModel;



        // With no view model the click is ignored. A null item is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onMoreItemClicked(item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
