/*
 * Keeps a fragment's views in step with an EnrollmentWaysViewModel. The title and description
 * strings go to two text views, the loader flag drives the loader view's visibility, and the ways
 * list feeds the RecyclerView. Setting the view model, or a change in any of its four LiveData
 * values, ORs a bit into mDirtyFlags. executeBindings then takes and clears those bits under the
 * instance lock and refreshes only the views whose bits are set. Each LiveData is re-read from the
 * view model and re-registered in its own local slot 0–3, and onFieldChange maps that slot back to
 * its bit.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public class FragmentRegistrationWaysBindingImpl extends FragmentRegistrationWaysBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only button_help is looked up by id, at index 5 of a six-entry array. The other indexes,
        // 0–4, are the views the constructor un-tags, which is why bindings[5] never gets
        // setTag(null).
        sViewsWithIds.put(R.id.button_help, 5);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentRegistrationWaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's views into a six-slot array, indexed as in the casts of the other
        // constructor, before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRegistrationWaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, one per LiveData read in executeBindings:
        // title 0, description 1, loader 2, ways 3.
        super(bindingComponent, root, 4
            , (com.dramevik.mobileid.view.DynamicInfoButtonsView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.headerText.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registrationWaysView.setTag(null);
        this.subtitleText.setTag(null);
        // Done after the tags are cleared so that the root carries the binding itself.
        setRootTag(root);
        // Starts from the all bit, so the first pass writes every view even with no view model
        // set. In that case the texts and the list get null and the loader gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because every mask in executeBindings
                // includes 0x20. It also replaces the initial all-ones value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view is stale. The lock matches every writer of mDirtyFlags.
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
        // Only variable id 27 is accepted, and it is routed to setViewModel. A value of another
        // type fails the cast with ClassCastException; any other id returns false and changes
        // nothing.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentWaysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentWaysViewModel ViewModel) {
        // The field is written before the flag is set, so a pass that sees bit 0x10 reads the new
        // model. 0x10 is in all four masks, so every view refreshes and each LiveData is
        // re-registered against the new model, or unregistered when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWays((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets the title bit and reports the change as handled. Other ids leave the
        // flags untouched, and the three handlers below follow the same rule with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWays(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>> ViewModelWays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. Changes flagged while the views are
            // being written set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentWaysViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel> viewModelWaysGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>> viewModelWays = null;
        boolean viewModelLoaderGetValueSafeUnboxViewModelLoaderGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoader = null;

        // 0x31 is title 0x1, view model 0x10 and all 0x20. For example, a lone description change
        // gives 0x02, and 0x02 & 0x31 = 0, so the title is neither re-read nor rewritten.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even when the view model is null, passing null. This drops the observer on
                // the previous title LiveData, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, viewModelTitle);


                // A null LiveData or a null value leaves the header text null.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loader
                    viewModelLoader = viewModel.getLoader();
                }
                updateLiveDataRegistration(2, viewModelLoader);


                // The flag stays false when there is no LiveData. safeUnbox turns a null Boolean
                // value into false instead of throwing.
                if (viewModelLoader != null) {
                    // read viewModel.loader.getValue()
                    viewModelLoaderGetValueSafeUnboxViewModelLoaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoader.getValue());
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ways
                    viewModelWays = viewModel.getWays();
                }
                // Same re-registration as the other slots, here for the ways list in slot 3.
                updateLiveDataRegistration(3, viewModelWays);


                if (viewModelWays != null) {
                    // read viewModel.ways.getValue()
                    viewModelWaysGetValue = viewModelWays.getValue();
                }
        }
        // The write phase reuses the read-phase masks, so a view is written only in a pass that
        // just read its value. Each view depends on one value, so the differing order of writes
        // does not matter.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, viewModelLoaderGetValueSafeUnboxViewModelLoaderGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The list may be null here, when the model or its LiveData is absent.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.registrationWaysView, viewModelWaysGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDescriptionGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.loader
        flag 3 (0x8L): viewModel.ways
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
