/*
 * Binds an AttributeResponse to a single title text view. setViewModel and invalidateAll set bits
 * in a shared dirty mask and request a rebind. executeBindings later takes and clears that mask
 * under the object lock and, if either bit was set, formats the title string and applies the bold
 * state.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public class AttributeResponseItemBindingImpl extends AttributeResponseItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new model from setViewModel and bit 0x2 a full invalidation; invalidateAll
     * in the constructor replaces this all-ones starting value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AttributeResponseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot; slot 0 holds the root view, which is cast and used as the title
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AttributeResponseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.title.setTag(null);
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
        // Only variable id 27 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows it was not set.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // Clearing the mask inside the lock means a model set while this method runs marks the
            // mask again and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.shareid.attributeconsent.response.AttributeResponse viewModel = mViewModel;
        java.lang.String androidxDatabindingViewAdapterTextViewTextViewModelTitle = null;
        boolean viewModelInScope = false;

        // Mask 0x3 covers both bits, so the text is recomputed after a model change or a full
        // invalidation alike.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inScope
                    viewModelInScope = viewModel.getInScope();
                    // read viewModel.title
                    androidxDatabindingViewAdapterTextViewTextViewModelTitle = viewModel.getTitle();
                }
                // read !viewModel.inScope
                viewModelInScope = !viewModelInScope;
                // read @string/mid_wl_attributes_response_field
                androidxDatabindingViewAdapterTextViewTextViewModelTitle = java.lang.String.format(title.getResources().getString(R.string.mid_wl_attributes_response_field), androidxDatabindingViewAdapterTextViewTextViewModelTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.isBold(this.title, viewModelInScope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewAdapterTextViewTextViewModelTitle);
        }
    }
}
