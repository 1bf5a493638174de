/*
 * Binds the unenroll screen's view model to its layout. It fills three section titles and
 * descriptions, drives the loader view from a boolean LiveData and sends the two button clicks
 * back to the view model. Pending work is kept as bits in mDirtyFlags: 0x1, 0x2 and 0x4 are set by
 * the three observed LiveData values through onFieldChange, 0x8 by setViewModel and 0x10 by
 * invalidateAll. Each of these sets its bit and requests a rebind. executeBindings later takes and
 * clears the bits and refreshes only the views whose mask overlaps them.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUnenrollBindingImpl extends FragmentUnenrollBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // header_text has an id but no binding expression, so it is found by id and stored in slot
        // 10 of the bindings array, which the constructor passes to the superclass as its first
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavan.eid.R.id.header_text, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.dramevik.mobileid.ui.LoaderView mboundView9;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListeners for the variables with "click" type
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    /**
     * mCallback39 and mCallback40 are built once in the constructor and attached to the buttons
     * only when the 0x10 bit is processed.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback40;

    public FragmentUnenrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into an 11-slot array (indexes 0 to 10) that the other constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentUnenrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching local ids 0, 1 and 2 in
        // onFieldChange; the casts rely on the slot order fixed by mapBindings.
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
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.dortavan.eid.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field and listener exists, so the first binding pass can
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the constructor's starting value; 0x10 is
                // part of every mask in executeBindings, so the next pass rebinds every view, and
                // it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false so the caller can tell this
        // layout has no such variable.
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every data mask (0x19, 0x1a, 0x18, 0x1c) but not the listener check,
            // so a new view model rereads all values without reattaching the listeners.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 27 that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateLiveDataRegistration: 0 for
        // section3Description, 1 for section2Description and 2 for loader; unknown ids return
        // false.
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
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSection2Description(androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> ViewModelSection2Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoader(com.dramevik.mobileid.common.lifecycle.LoaderLiveData ViewModelLoader, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set sets a fresh bit and is handled by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSection3Description = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSection3Description1 = null;
        com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> ViewModelSection2Description = null;
        android.text.SpannableStringBuilder ViewModelSection2DescriptionGetValue = null;
        boolean ViewModelLoaderBooleanToViewVISIBLEGONE = false;
        java.lang.String ViewModelSection1Title = null;
        java.lang.String ViewModelSection1Description = null;
        java.lang.String ViewModelSection2Title = null;
        java.lang.String ViewModelSection3Title = null;
        com.dramevik.mobileid.common.lifecycle.LoaderLiveData ViewModelLoader = null;
        java.lang.Boolean ViewModelLoaderGetValue = null;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x8 | 0x1: section3Description is reread on a full rebind, on a
                // new view model or when its own LiveData changed.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.section3Description
                            ViewModelSection3Description1 = ViewModel.getSection3Description();
                        }
                        // Points local field 0 at the current LiveData so its later emissions
                        // reach onFieldChange case 0; this runs even when there is no view model.
                        updateLiveDataRegistration(0, ViewModelSection3Description1);


                        if (ViewModelSection3Description1 != null) {
                            // read ViewModel.section3Description.getValue()
                            ViewModelSection3Description = ViewModelSection3Description1.getValue();
                        }
                }


                if ((dirtyFlags & 0x1aL) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.section2Description
                            ViewModelSection2Description = ViewModel.getSection2Description();
                        }
                        updateLiveDataRegistration(1, ViewModelSection2Description);


                        if (ViewModelSection2Description != null) {
                            // read ViewModel.section2Description.getValue()
                            ViewModelSection2DescriptionGetValue = ViewModelSection2Description.getValue();
                        }
                }
                // These four values are plain getters that nothing observes, so they refresh only
                // on 0x8 or 0x10; a later change to them is not shown until setViewModel or
                // invalidateAll runs again.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.section1Title
                            ViewModelSection1Title = ViewModel.getSection1Title();
                            // read ViewModel.section1Description
                            ViewModelSection1Description = ViewModel.getSection1Description();
                            // read ViewModel.section2Title
                            ViewModelSection2Title = ViewModel.getSection2Title();
                            // read ViewModel.section3Title
                            ViewModelSection3Title = ViewModel.getSection3Title();
                        }
                }
                // safeUnbox below turns a missing view model, a missing loader or a null value
                // into false.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.loader
                            ViewModelLoader = ViewModel.getLoader();
                        }
                        updateLiveDataRegistration(2, ViewModelLoader);


                        if (ViewModelLoader != null) {
                            // read ViewModel.loader.getValue()
                            ViewModelLoaderGetValue = ViewModelLoader.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loader.getValue())
                        ViewModelLoaderBooleanToViewVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoaderGetValue);
                }
        }
        // The flag goes to a project binding adapter together with the loader view in slot 9.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.mboundView9, ViewModelLoaderBooleanToViewVISIBLEGONE);
        }
        // Only a full invalidation attaches the listeners, so setViewModel never rebuilds them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.primaryButton.setOnClickListener(mCallback40);
            this.secondaryButton.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section1Description, ViewModelSection1Description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section1Title, ViewModelSection1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section2Title, ViewModelSection2Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section3Title, ViewModelSection3Title);
        }
        // Example: section2Description emits, onFieldChange case 1 sets 0x2; here 0x2 & 0x1a is
        // nonzero while 0x2 & 0x19, 0x18, 0x1c and 0x10 are all zero, so only this text view is
        // updated.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section2Description, ViewModelSection2DescriptionGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section3Description, ViewModelSection3Description);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the primary button and calls onUnenrollButtonClick; id 1 is the secondary
        // button and calls onCancelButtonClick; if no view model is set, the click does nothing.
        switch(sourceId) {
            case 2: {
                com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.onUnenrollButtonClick();
                }
                break;
            }
            case 1: {
                com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.onCancelButtonClick();
                }
                break;
            }
        }
    }
}
