/*
 * Binds a DefaultWalletItem's title and value into a row made of a LinearLayout and two TextViews.
 * The constructor puts the inflated views in three slots, stores them in fields and calls
 * invalidateAll, so the text is written on the first pass even before a model is set. setVariable
 * and setViewModel store the model, set dirty bits and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads the model and pushes both strings into
 * the views. The mDirtyFlags field is the state shared between the setters and executeBindings.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WalletItemDefaultBindingImpl extends WalletItemDefaultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public WalletItemDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 3 slots, one per view: slot 0 is the LinearLayout root, slot 1 the
        // title TextView and slot 2 the value TextView, which matches the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WalletItemDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This call comes last because the rebind it requests reads every view field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with bit 0x2 alone. A later
                // setViewModel then gives 0x2 | 0x1 = 0x3, and either bit passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any bit is set, and executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted. Its value is cast to DefaultWalletItem, so an object of another
        // type throws ClassCastException. Any other id returns false and leaves all state
        // unchanged.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.credentials.details.WalletItem.DefaultWalletItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.credentials.details.WalletItem.DefaultWalletItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field exists and nothing
        // here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelValue = null;
        java.lang.String viewModelTitle = null;
        com.dramevik.mobileid.ui.main.credentials.details.WalletItem.DefaultWalletItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and setText receives null for both
                // views. For example, flags 0x3 with a model present read getValue and getTitle
                // once each.
                if (viewModel != null) {
                    // read viewModel.getValue()
                    viewModelValue = viewModel.getValue();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
