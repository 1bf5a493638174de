/*
 * Copies view-model text and LiveData values into the unenroll views, shows or hides the loader,
 * and routes the two button clicks back to the view model. Shared state is mDirtyFlags, a bit set
 * guarded by synchronized(this). Setters and LiveData change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits in one step, and re-reads and applies
 * only the parts whose bits are set. Observer slots 0, 1 and 2 track section3Description,
 * section2Description and loader, and they are re-registered on each matching pass so that a
 * replaced LiveData gets observed.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class FragmentUnenrollBindingImpl extends FragmentUnenrollBinding implements com.dramevik.mobileid.commonui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header_text has no expression, but it is mapped by id to slot 10 so the constructor can
        // still hand it to the base class as headerText.
        sViewsWithIds.put(R.id.header_text, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView9;
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    @Nullable
    public final android.view.View.OnClickListener mCallback46;

    public FragmentUnenrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots. Slot 0 is the root FrameLayout, slots 1 to 9 are the tagged
        // views, and slot 10 is header_text, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentUnenrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots used by onFieldChange. The slot order follows
        // the base-class parameters, so primaryButton is bindings[8] and secondaryButton is
        // bindings[7].
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.dramevik.mobileid.view.InfoButtonView) bindings[8]
            , (com.dramevik.mobileid.view.InfoButtonView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tags from the bound views once they have been found, so no internal
        // marker stays on them.
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.dramevik.mobileid.ui.LoaderView) bindings[9];
        this.mboundView9.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.section1Description.setTag(null);
        this.section1Title.setTag(null);
        this.section2Description.setTag(null);
        this.section2Title.setTag(null);
        this.section3Description.setTag(null);
        this.section3Title.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this binding.
        setRootTag(root);
        // listeners
        mCallback45 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick: id 1 cancels and id 2
        // unenrolls.
        mCallback46 = new com.dramevik.mobileid.commonui.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first executeBindings installs the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one-time setup bit. Every mask tested in executeBindings (0x19,
                // 0x1a, 0x18, 0x1c) includes 0x10, so this single bit forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x10 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every view-model mask, so a new model refreshes all text, all
            // LiveData registrations and the loader. It does not reset the click listeners, which
            // read mViewModel when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot registered in executeBindings. A true return tells the
        // base class the change matters and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSection3Description((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSection2Description((androidx.lifecycle.LiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelLoader((com.dramevik.mobileid.common.lifecycle.LoaderLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSection3Description(androidx.lifecycle.LiveData<java.lang.String> ViewModelSection3Description, int fieldId) {
        // With fieldId 0, bit 0x1 limits the next pass to re-reading and rewriting
        // section3Description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSection2Description(androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> ViewModelSection2Description, int fieldId) {
        // Same pattern with bit 0x2, so only section2Description is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoader(com.dramevik.mobileid.common.lifecycle.LoaderLiveData ViewModelLoader, int fieldId) {
        // Bit 0x4 makes the next pass re-read the loader and update only the LoaderView's
        // visibility.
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
            // The flags are taken and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSection3Description = null;
        androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> viewModelSection2Description = null;
        java.lang.String textAndroidStringViewModelSection1Title = null;
        java.lang.String viewModelSection3DescriptionGetValue = null;
        java.lang.String viewModelSection3Title = null;
        android.text.SpannableStringBuilder viewModelSection2DescriptionGetValue = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelLoaderGetValue = false;
        java.lang.String textAndroidStringViewModelSection1Description = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoader = null;
        java.lang.String viewModelSection2Title = null;
        // A null model leaves every local at null or false, so the texts are cleared and the
        // loader is hidden.
        com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel viewModel = mViewModel;

        // 0x1f covers all five bits. Example: after invalidateAll the flags are 0x10, and 0x10
        // ANDed with each of 0x19, 0x1a, 0x18 and 0x1c is non-zero, so every block runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.section3Description
                        viewModelSection3Description = viewModel.getSection3Description();
                    }
                    // Runs even when the LiveData is null, so slot 0 moves to the current LiveData
                    // or drops the old observer.
                    updateLiveDataRegistration(0, viewModelSection3Description);


                    if (viewModelSection3Description != null) {
                        // read viewModel.section3Description.getValue()
                        viewModelSection3DescriptionGetValue = viewModelSection3Description.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.section2Description
                        viewModelSection2Description = viewModel.getSection2Description();
                    }
                    updateLiveDataRegistration(1, viewModelSection2Description);


                    if (viewModelSection2Description != null) {
                        // read viewModel.section2Description.getValue()
                        viewModelSection2DescriptionGetValue = viewModelSection2Description.getValue();
                    }
            }
            // The titles and section1Description are plain getters, not LiveData. They change only
            // with a new model (0x8) or the initial pass (0x10).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.section1Title
                        textAndroidStringViewModelSection1Title = viewModel.getSection1Title();
                        // read viewModel.section1Description
                        textAndroidStringViewModelSection1Description = viewModel.getSection1Description();
                        // read viewModel.section2Title
                        viewModelSection2Title = viewModel.getSection2Title();
                        // read viewModel.section3Title
                        viewModelSection3Title = viewModel.getSection3Title();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loader
                        viewModelLoader = viewModel.getLoader();
                    }
                    updateLiveDataRegistration(2, viewModelLoader);


                    if (viewModelLoader != null) {
                        // read viewModel.loader.getValue()
                        androidDatabindingDynamicUtilSafeUnboxViewModelLoaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoader.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView9 is the LoaderView, and its visibility follows the unboxed loader value.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, androidDatabindingDynamicUtilSafeUnboxViewModelLoaderGetValue);
        }
        // Listeners are installed only on full invalidation, because they do not depend on the
        // model.
        if ((dirtyFlags & 0x10L) != 0) {

            // The primary button gets callback id 2 (unenroll) and the secondary button gets id 1
            // (cancel).
            this.primaryButton.setOnClickListener(mCallback46);
            this.secondaryButton.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section1Description, textAndroidStringViewModelSection1Description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section1Title, textAndroidStringViewModelSection1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section2Title, viewModelSection2Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section3Title, viewModelSection3Title);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section2Description, viewModelSection2DescriptionGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section3Description, viewModelSection3DescriptionGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel viewModel = mViewModel;



        // Each case checks the current model first, so a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onCancelButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel.onUnenrollButtonClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUnenrollButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.section3Description
        flag 1 (0x2L): viewModel.section2Description
        flag 2 (0x4L): viewModel.loader
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
