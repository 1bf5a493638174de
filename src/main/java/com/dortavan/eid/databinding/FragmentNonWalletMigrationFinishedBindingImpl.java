/*
 * Concrete binding for the migration-finished screen: it wires the layout's views to a
 * NonWalletMigrationFinishedViewModel, shows the model's message in one text view and forwards
 * button clicks to the model. State is kept in mDirtyFlags, where bit 0x1 means the view model
 * changed and bit 0x2 means the click listener still has to be attached. setViewModel and
 * invalidateAll set bits and ask for a rebind, and executeBindings reads and clears the bits under
 * the object lock before touching views. Clicks reach _internalCallbackOnClick through
 * mCallback62, which reads whichever view model is current at the moment of the click.
 */
package com.dortavan.eid.databinding;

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
import com.dramevik.mobileid.ui.nonwalletmigration.finished.NonWalletMigrationFinishedViewModel;
import com.dortavan.eid.R;
import com.dortavan.eid.generated.callback.OnClickListener;

public class FragmentNonWalletMigrationFinishedBindingImpl extends FragmentNonWalletMigrationFinishedBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the header, found by its id, in slot 3 of the bindings array that mapBindings
        // builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.successUpdateHeader, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final MaterialTextView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback62;

    public FragmentNonWalletMigrationFinishedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views into an array indexed 0 to 3: slot 0 is the root layout, 1 the message
        // text, 2 the button and 3 the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentNonWalletMigrationFinishedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.migrationFinishedButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // Sets the listener bit, so the first executeBindings attaches the click listener. Because
        // that pass also tests bit 0x2 for the text, it writes the message as well, which is null
        // if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: the initial all-ones value becomes
                // 0x2, which still triggers every block in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, which is between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is the only variable this binding accepts; any other id returns false and leaves
        // the binding untouched.
        if (27 == variableId) {
            setViewModel((NonWalletMigrationFinishedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NonWalletMigrationFinishedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit: the listener set once stays attached, so a later
            // model swap re-runs only the text update.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model property changed, before the rebind
        // is requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setViewModel from another thread
            // during the update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NonWalletMigrationFinishedViewModel viewModel = mViewModel;
        // viewModel.message
        String viewModelMessage = null;

        // Example: dirtyFlags of 0x1 after setViewModel gives 0x1 & 0x3 = 0x1, so the message is
        // re-read. A null model leaves viewModelMessage null, and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMessage = viewModel.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMessage);
        }
        // Runs only when bit 0x2 is set, which only invalidateAll does, so the listener is
        // attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.migrationFinishedButton.setOnClickListener(mCallback62);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        NonWalletMigrationFinishedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onFinishedButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onFinishedButtonClick() -> _internalCallbackOnClick(android.view.View)
    flag mapping end*/
}
