/*
 * Concrete binding for the getting-ready layout. It formats the view model's state name into the
 * message text and sends clicks on the primary and secondary buttons to onClickPrimaryButton and
 * onClickSecondaryButton. setViewModel and invalidateAll set bits in mDirtyFlags under the lock;
 * executeBindings later takes those bits and applies them after requestRebind. Bit 0x1 marks a new
 * model and 0x2 a full refresh, and only the full refresh attaches the two click listeners.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdGettingReadyBindingImpl extends FragmentRealIdGettingReadyBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 10 are views with no binding expression. The root is slot 0, and the message and
     * the two buttons are slots 1 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.gettingReadyStepsTitle, 5);
        sViewsWithIds.put(R.id.gettingReadyStepOne, 6);
        sViewsWithIds.put(R.id.gettingReadyStepTwo, 7);
        sViewsWithIds.put(R.id.gettingReadyStepThree, 8);
        sViewsWithIds.put(R.id.gettingReadyStepFour, 9);
        sViewsWithIds.put(R.id.buttons, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Secondary button listener; it reports sourceId 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    /**
     * Primary button listener; it reports sourceId 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback22;

    public FragmentRealIdGettingReadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten views numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdGettingReadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps to fields: 1 is message, 2 the primary button, 3 the secondary button;
        // the rest come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and on the three views that have expressions.
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Must come after both listeners exist, because the first pass sets them on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so the first pass sees only the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means an update is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but BR.viewModel is refused with false. A value that is not a
        // RealIDGettingReadyViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full refresh if one has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel viewModel = mViewModel;
        java.lang.String viewModelStateName = null;
        java.lang.String viewModelStateNameAndroidStringFormat = null;

        // Example: the first pass sees 0x2, so 0x2 & 0x3 updates the message and 0x2 & 0x2 sets
        // the listeners. A later setViewModel gives 0x1, which updates only the message.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the state name stays null and is still passed to String.format.
                if (viewModel != null) {
                    // read viewModel.stateName
                    viewModelStateName = viewModel.getStateName();
                }


                // read String.format(@string/mid_wl_real_id_getting_ready, viewModel.stateName)
                viewModelStateNameAndroidStringFormat = java.lang.String.format(message.getResources().getString(R.string.mid_wl_real_id_getting_ready), viewModelStateName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelStateNameAndroidStringFormat);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full refresh; the listener objects never change after the
            // constructor.
            this.primaryButton.setOnClickListener(mCallback22);
            this.secondaryButton.setOnClickListener(mCallback23);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once into a local, so the check and the call use the same model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Any sourceId other than 1 or 2 does nothing, and either button is ignored while no model
        // is set.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPrimaryButton();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSecondaryButton();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
