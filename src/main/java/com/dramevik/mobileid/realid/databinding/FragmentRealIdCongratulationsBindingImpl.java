/*
 * Concrete binding for the congratulations layout. It finds the layout's views, writes the view
 * model's application date and id into two text views, and sends clicks on the primary button to
 * the model's finishRealID. Changes are recorded as bits in mDirtyFlags under the object's lock,
 * and executeBindings applies them later after requestRebind: 0x1 marks a new view model and 0x2 a
 * full refresh. The constructor ends by forcing a full refresh, so the first pass also attaches
 * the click listener.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdCongratulationsBindingImpl extends FragmentRealIdCongratulationsBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * slots 4 to 8. Slot 0 is the root, and slots 1 to 3 are the views with expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.realIdCongratulationsTitle, 4);
        sViewsWithIds.put(R.id.realIdCongratulationsMessage, 5);
        sViewsWithIds.put(R.id.realIdCongratulationsSubtitle, 6);
        sViewsWithIds.put(R.id.realIdCongratulationsSubtitleInformation, 7);
        sViewsWithIds.put(R.id.realIdCongratulationsApplicationIdLabel, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback43;

    public FragmentRealIdCongratulationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array mapBindings fills: the root plus eight views at slots 1
        // through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Each slot goes to its
        // field; for example, slot 1 is the application date and slot 3 the primary button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the three bound views now that they have been used to
        // find those views.
        this.mboundView0.setTag(null);
        this.realIdCongratulationsApplicationDate.setTag(null);
        this.realIdCongratulationsApplicationIdNumber.setTag(null);
        this.realIdCongratulationsPrimaryButton.setTag(null);
        // Marks the root with this binding, so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback43 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback43 is assigned, because the first executeBindings puts that listener
        // on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-ones start value of mDirtyFlags becomes just
                // 0x2, the full-refresh bit, before the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs, so a pending 0x2 from invalidateAll is kept if the first pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A bit set while the views are updating
            // then waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApplicationDate = null;
        com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel viewModel = mViewModel;
        java.lang.String viewModelApplicationId = null;
        java.lang.String viewModelApplicationDateAndroidStringFormat = null;

        // Example: after setViewModel alone, dirtyFlags is 0x1. 0x1 & 0x3 is non-zero, so both
        // texts update; 0x1 & 0x2 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null, and the date string is still formatted
                // with null as its argument.
                if (viewModel != null) {
                    // read viewModel.applicationDate
                    viewModelApplicationDate = viewModel.getApplicationDate();
                    // read viewModel.applicationId
                    viewModelApplicationId = viewModel.getApplicationId();
                }


                // read String.format(@string/mid_wl_real_id_application_date, viewModel.applicationDate)
                viewModelApplicationDateAndroidStringFormat = java.lang.String.format(realIdCongratulationsApplicationDate.getResources().getString(R.string.mid_wl_real_id_application_date), viewModelApplicationDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realIdCongratulationsApplicationDate, viewModelApplicationDateAndroidStringFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realIdCongratulationsApplicationIdNumber, viewModelApplicationId);
        }
        // Only a full refresh sets the listener, since the listener object never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.realIdCongratulationsPrimaryButton.setOnClickListener(mCallback43);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.realid.ui.congratulations.RealIDCongratulationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel was copied into a local once, so the null check and the call see the same
        // model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.finishRealID();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
