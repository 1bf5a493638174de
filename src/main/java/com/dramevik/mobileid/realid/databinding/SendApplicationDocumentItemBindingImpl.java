/*
 * Binds one scanned document to a list row made of a frame and a text view, showing the document's
 * title inside a formatted string resource. setViewModel marks a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock and, if either
 * known bit is set, recomputes and writes the text. The invalidateAll call in the constructor
 * makes sure the text is written once even before any view model arrives.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class SendApplicationDocumentItemBindingImpl extends SendApplicationDocumentItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public SendApplicationDocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told the layout holds two bound views, so bindings[0] is the root frame
        // and bindings[1] is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SendApplicationDocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with bit 0x2, so the next
                // executeBindings writes the text even while the view model is still null.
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
        // Only the viewModel id is accepted. An object of the wrong type throws
        // ClassCastException, and any other id returns false with nothing changed.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a view model change, and the lock matches executeBindings, which
            // reads and clears the flags together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDocumentTitleMboundView1AndroidStringMidWlRealIdDocumentItemViewModelDocumentTitle = null;
        com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument viewModel = mViewModel;
        java.lang.String viewModelDocumentTitle = null;

        // The mask 0x3 covers both the view model bit and the full-refresh bit, so the text is
        // rebuilt after construction or after any setViewModel call. With a null view model, the
        // title passed to the format is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.documentTitle
                    viewModelDocumentTitle = viewModel.getDocumentTitle();
                }


                // read @string/mid_wl_real_id_document_item
                viewModelDocumentTitleMboundView1AndroidStringMidWlRealIdDocumentItemViewModelDocumentTitle = java.lang.String.format(mboundView1.getResources().getString(R.string.mid_wl_real_id_document_item), viewModelDocumentTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDocumentTitleMboundView1AndroidStringMidWlRealIdDocumentItemViewModelDocumentTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
