/*
 * Concrete binding for the migration start screen. It shows the view model's header in one text
 * view and its styled message in the subtitle, and sends clicks on the start button to the model's
 * onStartUpdateClick. mDirtyFlags keeps bit 0x1 for a changed view model and bit 0x2 for attaching
 * the click listener. setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them under the object lock before it touches views. The click
 * path reads mViewModel when the click happens, so a model set later still receives clicks.
 */
package com.dortavan.eid.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.nonwalletmigration.initializeprocess.NonWalletMigrationInitializeProcessViewModel;
import com.dortavan.eid.generated.callback.OnClickListener;

public class FragmentNonWalletMigrationInitializeProcessBindingImpl extends FragmentNonWalletMigrationInitializeProcessBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback45;

    public FragmentNonWalletMigrationInitializeProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views: slot 0 is the root layout, 1 the header, 2 the subtitle and 3 the
        // start button. This order differs from the super constructor's parameter order, so the
        // indexed casts are what pair each view with its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNonWalletMigrationInitializeProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        // Clears the tag on each of the three views now held in fields, as is done for the root
        // below.
        this.initializeMigrationButton.setTag(null);
        this.initializeMigrationHeader.setTag(null);
        this.initializeMigrationSubtitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        // Sets bit 0x2 and requests a rebind, so the first pass attaches the listener and writes
        // both texts, as null if no view model is set yet.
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
        // Id 27 maps to setViewModel; any other id returns false.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((NonWalletMigrationInitializeProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NonWalletMigrationInitializeProcessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the model bit is added, so a later model swap rewrites the texts but does not
            // re-attach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a setViewModel during
            // this pass sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.message
        SpannedString viewModelMessage = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NonWalletMigrationInitializeProcessViewModel viewModel = mViewModel;
        // viewModel.header
        String viewModelHeader = null;

        // Both getters run whenever either bit is set, so the header and message are always
        // refreshed as a pair.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The message is a SpannedString, so styling spans from the model reach the
                // subtitle through setText.
                viewModelMessage = viewModel.getMessage();

                viewModelHeader = viewModel.getHeader();
            }
        }
        // Only invalidateAll sets bit 0x2, so the listener is attached on the first pass and after
        // any full invalidation, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.initializeMigrationButton.setOnClickListener(mCallback45);
        }
        // Example: dirtyFlags of 0x1 with a null model gives a non-zero 0x1 & 0x3. Both text views
        // are set to null, and the listener is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.initializeMigrationHeader, viewModelHeader);
            TextViewBindingAdapter.setText(this.initializeMigrationSubtitle, viewModelMessage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        NonWalletMigrationInitializeProcessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onStartUpdateClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onStartUpdateClick() -> _internalCallbackOnClick(android.view.View)
    flag mapping end*/
}
