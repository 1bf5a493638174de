/*
 * Binds one inbox credential row to an InboxSelectCredentialItem: it shows the check icon from
 * isSelected, sets the document icon and title from the item's data and forwards a tap on the
 * whole row to onItemClick. mDirtyFlags uses two bits, 0x1 set by setViewModel and 0x2 by
 * invalidateAll. executeBindings takes and clears them under the lock. Nothing inside the item is
 * observed, so a change to isSelected or data shows only after setViewModel or invalidateAll runs
 * again.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InboxCredentialItemBindingImpl extends InboxCredentialItemBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id only; all four are found through the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    // View Listener
    @Nullable
    public final android.view.View.OnClickListener mCallback37;
    // variables
    public long mDirtyFlags = -1L;

    public InboxCredentialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a 4-slot array: 0 is the row root, 1 the document icon, 2 the title
        // text and 3 the check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InboxCredentialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.checkIcon.setTag(null);
        this.documentIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the row's root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback37 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // The listener gets source id 1, but _internalCallbackOnClick ignores the id because this
        // row has only one clickable view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the only bit that attaches the row's click
                // listener.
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
        // Only variable id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask but not the listener check, so a new item rereads its
            // values without reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 27 that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so that a change made during binding
            // sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialItem ViewModel = mViewModel;
        boolean ViewModelIsSelected = false;
        com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataResources ViewModelData = null;
        java.lang.String ViewModelDataTitle = null;
        android.graphics.drawable.Drawable ViewModelDataImage = null;

        // Either bit rereads all three values together, since they come from one item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.isSelected
                    ViewModelIsSelected = ViewModel.isSelected();
                    // read ViewModel.data
                    ViewModelData = ViewModel.getData();
                }


                // Without an item or its data, a null title and null image are passed to the
                // views, and isSelected stays false.
                if (ViewModelData != null) {
                    // read ViewModel.data.title
                    ViewModelDataTitle = ViewModelData.getTitle();
                    // read ViewModel.data.image
                    ViewModelDataImage = ViewModelData.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.checkIcon, ViewModelIsSelected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.documentIcon, ViewModelDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelDataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The whole row, not only an icon, receives the click.
            this.mboundView0.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no item bound does nothing.
        com.dramevik.mobileid.ui.inbox.selectcredential.InboxSelectCredentialItem ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;


        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            ViewModel.onItemClick();
        }
    }
}
