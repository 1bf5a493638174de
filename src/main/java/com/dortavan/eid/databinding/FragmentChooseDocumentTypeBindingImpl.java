/*
 * Keeps the document-type selection screen in step with its view model. Two texts come from plain
 * getters, two RecyclerViews are fed from LiveData lists, and a LoaderView's visibility comes from
 * a LiveData flag. A section's visibility depends on whether the disabled list is empty. The three
 * LiveData objects are observed through slots 0 to 2, and an emission marks only that LiveData's
 * bit, so executeBindings refreshes only the views it feeds. A new view model sets 0x8 and a full
 * refresh sets 0x10; every mask in executeBindings includes both, so either one re-reads and
 * re-registers everything.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavan.eid.R;

public class FragmentChooseDocumentTypeBindingImpl extends FragmentChooseDocumentTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // chooseDocumentHeader has an ID but no expression, so it sits in the last slot, 7, and is
        // neither retagged nor written by executeBindings.
        sViewsWithIds.put(R.id.chooseDocumentHeader, 7);
    }
    // views
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView6;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public FragmentChooseDocumentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentChooseDocumentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData registration slots that executeBindings fills through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.chooseDocumentAvailableEnrollmentOptions.setTag(null);
        this.chooseDocumentDisabledEnrollmentOptions.setTag(null);
        this.chooseDocumentSecondListTitle.setTag(null);
        this.chooseDocumentSubtitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.dramevik.mobileid.ui.LoaderView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned; it replaces the all-ones initial flags with the
        // full-refresh bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough because every mask in executeBindings contains
                // it.
                mDirtyFlags = 0x10L;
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
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.enrollment.ui.choosedocument.EnrollmentChooseDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.enrollment.ui.choosedocument.EnrollmentChooseDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone makes the next pass re-read both texts and point all three LiveData
            // registrations at the new view model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for available methods, 1
        // for loader visibility, 2 for disabled methods.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableEnrollmentMethods((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDisabledEnrollmentMethods((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvailableEnrollmentMethods(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>> ViewModelAvailableEnrollmentMethods, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed; any other field ID is reported as
        // no change and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisabledEnrollmentMethods(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>> ViewModelDisabledEnrollmentMethods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a LiveData emission arriving
            // mid-pass sets a bit for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChooseDocumentSecondListTitle = null;
        com.dramevik.mobileid.enrollment.ui.choosedocument.EnrollmentChooseDocumentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>> viewModelAvailableEnrollmentMethods = null;
        java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel> viewModelAvailableEnrollmentMethodsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        boolean viewModelLoaderVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel>> viewModelDisabledEnrollmentMethods = null;
        boolean viewModelDisabledEnrollmentMethodsGetValueJavaUtilListIsEmpty = false;
        java.lang.String viewModelChooseDocumentSubtitle = null;
        java.util.List<com.dramevik.mobileid.enrollment.ui.preenrollment.registrationways.CardViewButtonModel> viewModelDisabledEnrollmentMethodsGetValue = null;

        // 0x1f is the union of all five bits, so nothing in this block runs on an empty snapshot.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The texts depend only on the view model object, so only 0x8 or 0x10 reach them; a
            // LiveData emission alone does not.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.chooseDocumentSecondListTitle
                        viewModelChooseDocumentSecondListTitle = viewModel.getChooseDocumentSecondListTitle();
                        // read viewModel.chooseDocumentSubtitle
                        viewModelChooseDocumentSubtitle = viewModel.getChooseDocumentSubtitle();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableEnrollmentMethods
                        viewModelAvailableEnrollmentMethods = viewModel.getAvailableEnrollmentMethods();
                    }
                    // Points slot 0 at the LiveData just read, so an earlier view model's LiveData
                    // stops driving this binding and the current one's emissions set bit 0x1.
                    updateLiveDataRegistration(0, viewModelAvailableEnrollmentMethods);


                    if (viewModelAvailableEnrollmentMethods != null) {
                        // read viewModel.availableEnrollmentMethods.getValue()
                        viewModelAvailableEnrollmentMethodsGetValue = viewModelAvailableEnrollmentMethods.getValue();
                    }
            }
            // Example: if only the loader LiveData emits, the snapshot is 0x2. 0x2 & 0x1a is
            // nonzero, so this block runs, while the 0x19, 0x1c and 0x18 blocks are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(1, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.loaderVisible.getValue()
                        viewModelLoaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disabledEnrollmentMethods
                        viewModelDisabledEnrollmentMethods = viewModel.getDisabledEnrollmentMethods();
                    }
                    updateLiveDataRegistration(2, viewModelDisabledEnrollmentMethods);


                    if (viewModelDisabledEnrollmentMethods != null) {
                        // read viewModel.disabledEnrollmentMethods.getValue()
                        viewModelDisabledEnrollmentMethodsGetValue = viewModelDisabledEnrollmentMethods.getValue();

                        // isEmpty is only called on a non-null list; with a null LiveData or a
                        // null value the flag stays false.
                        if (viewModelDisabledEnrollmentMethodsGetValue != null) {
                            // read viewModel.disabledEnrollmentMethods.getValue().isEmpty()
                            viewModelDisabledEnrollmentMethodsGetValueJavaUtilListIsEmpty = viewModelDisabledEnrollmentMethodsGetValue.isEmpty();
                        }
                    }


                    // read !viewModel.disabledEnrollmentMethods.getValue().isEmpty()
                    viewModelDisabledEnrollmentMethodsGetValueJavaUtilListIsEmpty = !viewModelDisabledEnrollmentMethodsGetValueJavaUtilListIsEmpty;
            }
        }
        // When the LiveData or its value is null, null is passed straight to
        // setRecyclerViewProperties.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.chooseDocumentAvailableEnrollmentOptions, viewModelAvailableEnrollmentMethodsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.chooseDocumentDisabledEnrollmentOptions, viewModelDisabledEnrollmentMethodsGetValue);
            // The disabled list and the section's visibility share the 0x1c mask, so both are
            // refreshed whenever that list's LiveData emits.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView3, viewModelDisabledEnrollmentMethodsGetValueJavaUtilListIsEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseDocumentSecondListTitle, viewModelChooseDocumentSecondListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseDocumentSubtitle, viewModelChooseDocumentSubtitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView6 is the LoaderView; its visibility comes from the unboxed loaderVisible
            // value.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView6, viewModelLoaderVisibleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableEnrollmentMethods
        flag 1 (0x2L): viewModel.loaderVisible
        flag 2 (0x4L): viewModel.disabledEnrollmentMethods
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
