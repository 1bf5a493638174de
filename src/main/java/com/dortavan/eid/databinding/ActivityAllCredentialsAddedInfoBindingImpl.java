/*
 * Fills the info screen. The message text is formatted from two string resources, and the primary
 * button gets a listener that calls navigate on the current view model. mDirtyFlags records
 * pending work: setViewModel ORs in 0x1 and invalidateAll sets 0x2. executeBindings takes the
 * flags and clears them under the lock. Only the 0x2 bit updates any view, so replacing the view
 * model refreshes nothing on screen. The click handler reads the model at click time instead.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.BR;
import com.dortavan.eid.R;

public class ActivityAllCredentialsAddedInfoBindingImpl extends ActivityAllCredentialsAddedInfoBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions. Slot 3 is the image and slot 4 is the
        // header, which match the casts in the constructor.
        sViewsWithIds.put(R.id.allCredentialsAddedImage, 3);
        sViewsWithIds.put(R.id.allCredentialsAddedHeader, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public ActivityAllCredentialsAddedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots. Slot 0 is the FrameLayout root, 1 the message, 2 the button,
        // 3 the image and 4 the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAllCredentialsAddedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.allCredentialsAddedMessage.setTag(null);
        this.allCredentialsAddedPrimaryButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2. This makes the first executeBindings set
        // the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 alone already causes a full rebind
                // here.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.core.navigation.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.core.navigation.NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true, but executeBindings never tests it, so no
            // view is touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change ever arrives.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setViewModel call that runs
            // concurrently then marks its bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Calls String.format on the subtitle resource with state_name as its only argument.
            // If the subtitle needs a second argument, the call throws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allCredentialsAddedMessage, java.lang.String.format(allCredentialsAddedMessage.getResources().getString(R.string.mid_wl_all_credentials_added_subtitle), allCredentialsAddedMessage.getResources().getString(R.string.state_name)) );
            this.allCredentialsAddedPrimaryButton.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the field to a local so the null check and the call see the same reference. With
        // no view model, a click does nothing.
        com.dramevik.mobileid.core.navigation.NavigationViewModel viewModel = mViewModel;
        // viewModel != null
        if ((viewModel) != (null)) {
            viewModel.navigate();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
