/*
 * Binds an EnrollmentWaysViewModel to the registration-ways screen. It copies the title and
 * description into the two texts, the loader flag into the loader's visibility, and the ways list
 * into the recycler. setViewModel, invalidateAll and the LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a
 * lock, re-reads and re-observes just the affected LiveData, and then writes only the affected
 * views. Bit 4 (new view model) and bit 5 (full invalidate) are part of every mask, so either one
 * refreshes everything.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.R;

public class FragmentRegistrationWaysBindingImpl extends FragmentRegistrationWaysBinding {

    /**
     * The layout has no included sub-layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // button_help has an id but no expression, so it is located by id and placed at index 5,
        // after the tagged views at indices 0 to 4.
        sViewsWithIds.put(R.id.button_help, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentRegistrationWaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, covering indices 0 through 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRegistrationWaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots, one each for title, description, loader and ways; they match
        // onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (com.dramevik.mobileid.view.DynamicInfoButtonsView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the lookup tags placed on bound views so they do not stay on them. buttonHelp is
        // skipped because it was found by id, not by tag.
        this.headerText.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registrationWaysView.setTag(null);
        this.subtitleText.setTag(null);
        // Marks the root so a later bind on the same view can find this existing binding.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) replaces the mask rather than adding to it. This is enough because
                // every mask in executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a LiveData change, a new view model or an invalidate, means work
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is the only one this layout knows. A false result tells the caller that
        // the variable does not belong here.
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentWaysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentWaysViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of the 0x31, 0x32, 0x34 and 0x38 masks, so a new view model
            // re-reads and re-registers all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on the bindable property with the same id 16 used by setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result marks the
        // binding as needing a rebind.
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
        // Field id 0 denotes a change of the LiveData's whole value; other ids are ignored and
        // return false.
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
            // The mask is snapshotted and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        boolean ViewModelLoaderGet = false;
        java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel> viewModelWaysGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoader = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>> viewModelWays = null;
        com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.EnrollmentWaysViewModel viewModel = mViewModel;

        // 0x3f covers all six flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: the title LiveData emits, setting 0x1. 0x1 & 0x31 is nonzero, so the title
            // is re-read, while 0x1 & 0x32 is zero, so the description is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering even when null removes the observer from a previous view model's
                // LiveData, so an old view model can no longer trigger rebinds.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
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
                    viewModelDescriptionGet = viewModelDescription.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loader
                    viewModelLoader = viewModel.getLoader();
                }
                updateLiveDataRegistration(2, viewModelLoader);

                // read viewModel.loader.getValue()
                ViewModelLoaderGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoader != null ? viewModelLoader.getValue() : null);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ways
                    viewModelWays = viewModel.getWays();
                }
                updateLiveDataRegistration(3, viewModelWays);

                if (viewModelWays != null) {
                    // read viewModel.ways.getValue()
                    viewModelWaysGet = viewModelWays.getValue();
                }
            }
        }
        // Views are written only when their bits were set. With no view model, the locals stay
        // null or false and those values are passed on.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, ViewModelLoaderGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The ways list may be null here when the view model or its value is absent.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.registrationWaysView, viewModelWaysGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDescriptionGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.loader
        flag 3 (0x8L): viewModel.ways
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
