/*
 * Renders one Requirement row and routes taps back to the model. setViewModel stores the model,
 * raises dirty bit 0x1 and schedules a rebind. When bit 0x1 or 0x2 is set, executeBindings
 * snapshots the flags and copies title, description, status and enabled from the model into the
 * views. enabled decides whether the inner layout is clickable, and its negation drives the
 * visibility adapter on the image. A tap reaches _internalCallbackOnClick through mCallback9,
 * which calls onClick on whichever model is current at that moment.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;

public class RequirementsItemBindingImpl extends RequirementsItemBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public RequirementsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 card, 1 inner layout, 2 title, 3 finished, 4 completed, 5 started, 6
        // subtitle, 7 image. No id lookup table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RequirementsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.itemSubtitle.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.scanStatusCompleted.setTag(null);
        this.scanStatusFinished.setTag(null);
        this.scanStatusStarted.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which replaces the all-ones initial value with just
                // the full-refresh bit.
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
            setViewModel((com.dramevik.mobileid.realid.ui.requirements.Requirement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.requirements.Requirement ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending full refresh: flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetDescription = null;
        boolean viewModelEnabled = false;
        boolean viewModelEnabledNot = false;
        com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus viewModelStatus = null;
        java.lang.String viewModelTitle = null;
        com.dramevik.mobileid.realid.ui.requirements.Requirement viewModel = mViewModel;

        // With a null model every value keeps its default: texts and status stay null and enabled
        // stays false, so the negated flag is true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelGetDescription = viewModel.getDescription();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }


                // read !viewModel.enabled
                viewModelEnabledNot = !viewModelEnabled;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubtitle, viewModelGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelTitle);
            // setOnClick attaches mCallback9 and sets clickable to enabled. For example, enabled
            // false leaves the listener attached but makes the layout not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback9, viewModelEnabled);
            // The image receives the inverse of enabled. With a null model that value is true.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView7, viewModelEnabledNot);
            // Each status view gets the current status together with its own constant (COMPLETED,
            // FINISHED or ONE_SCANNED). How its visibility follows is decided by statusVisibility.
            com.dramevik.mobileid.realid.ui.component.adapter.StatusBindingAdaptersKt.statusVisibility(this.scanStatusCompleted, viewModelStatus, com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus.COMPLETED);
            com.dramevik.mobileid.realid.ui.component.adapter.StatusBindingAdaptersKt.statusVisibility(this.scanStatusFinished, viewModelStatus, com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus.FINISHED);
            com.dramevik.mobileid.realid.ui.component.adapter.StatusBindingAdaptersKt.statusVisibility(this.scanStatusStarted, viewModelStatus, com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementStatus.ONE_SCANNED);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time, so the click goes to the model bound now, not the one
        // present when the listener was attached. sourceId is ignored because this binding has
        // only one callback.
        com.dramevik.mobileid.realid.ui.requirements.Requirement viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no model bound does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
