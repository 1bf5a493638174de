/*
 * Binds a RealIDSendApplicationViewModel to the send-application screen: a header and initials
 * text, a logo image, a list of scanned documents and two buttons. The constructor maps the
 * inflated views, creates two click callbacks and calls invalidateAll, so the first
 * executeBindings pass runs every binding. Setters and the LiveData observer only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates just the views whose bits are set. Button clicks come back through
 * _internalCallbackOnClick, which forwards them to whichever view model is set at click time.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentSendApplicationBindingImpl extends FragmentSendApplicationBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views with ids image, subtitle and informationText into slots 7, 8 and 9 of the
     * bindings array, after slots 0 to 6, which hold the bound views; the size of 10 passed to
     * mapBindings must cover these slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.informationText, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback15;

    public FragmentSendApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a ten-slot view array from the inflated root, then hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSendApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the scannedDocuments LiveData,
        // which onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags the layout used to mark bound views, and setRootTag then stores this
        // binding on the root so it can be found from that view.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.primaryButton.setTag(null);
        this.scannedDocuments.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set, but it falls inside both the 0x6 and 0x7 masks in
                // executeBindings, so the texts, the logo, the list and the listeners are all
                // bound on the next pass.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged, and a value of the wrong type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel ViewModel) {
        // Setting flag 0x2 refreshes the texts, the logo and the list on the next pass, but not
        // the click listeners, which depend on flag 0x4; a null model binds null to each of those
        // views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the scannedDocuments LiveData registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScannedDocuments((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScannedDocuments(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument>> ViewModelScannedDocuments, int fieldId) {
        // Only a BR._all notification marks flag 0x1, and returning true tells the base class that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags together under the lock, so changes made during this pass
        // set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyingPartyInitials = null;
        android.graphics.drawable.Drawable viewModelDmvLogo = null;
        java.lang.String viewModelVerifyingParty = null;
        com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel viewModel = mViewModel;
        java.util.List<com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument> viewModelScannedDocumentsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument>> viewModelScannedDocuments = null;

        // Worked cases: a list change alone gives 0x1, which passes 0x7 but not 0x6, so only the
        // list adapter runs; setViewModel gives 0x2, which passes both masks; the listeners need
        // 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyingPartyInitials
                    viewModelVerifyingPartyInitials = viewModel.getVerifyingPartyInitials();
                    // read viewModel.dmvLogo
                    viewModelDmvLogo = viewModel.getDmvLogo();
                    // read viewModel.verifyingParty
                    viewModelVerifyingParty = viewModel.getVerifyingParty();
                }
            }


                // The LiveData is fetched on each pass through this block, even when only the list
                // changed, so updateLiveDataRegistration gets the current object; with a null
                // model it receives null and drops the old observation.
                if (viewModel != null) {
                    // read viewModel.scannedDocuments
                    viewModelScannedDocuments = viewModel.getScannedDocuments();
                }
            updateLiveDataRegistration(0, viewModelScannedDocuments);


            // getValue can be null before the LiveData holds a value, and
            // setRecyclerViewProperties then receives null.
            if (viewModelScannedDocuments != null) {
                // read viewModel.scannedDocuments.getValue()
                viewModelScannedDocumentsGetValue = viewModelScannedDocuments.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelVerifyingParty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDmvLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVerifyingPartyInitials);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryButton.setOnClickListener(mCallback15);
            this.secondaryButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.scannedDocuments, viewModelScannedDocumentsGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            switch(sourceId) {
                case 2: {
                    viewModel.onDeclineButtonClick();
                    break;
                }
                case 1: {
                    viewModel.onAcceptButtonClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scannedDocuments
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
