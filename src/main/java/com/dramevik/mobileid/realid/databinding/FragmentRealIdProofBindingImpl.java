/*
 * Binds the accepted-documents layout to a RealIDAcceptedDocumentsViewModel: a header text, a
 * subtitle text, a RecyclerView fed from the view model's acceptedDocuments LiveData, and a
 * button. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. Button clicks come back through _internalCallbackOnClick, which forwards
 * them to whichever view model is current.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;

public class FragmentRealIdProofBindingImpl extends FragmentRealIdProofBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    /**
     * Starts with every bit set, and the constructor then narrows it to 0x4 through invalidateAll.
     * Bits follow the mapping at the end of the class: 0x1 is the acceptedDocuments LiveData, 0x2
     * is the view model, and 0x4 is a full refresh.
     */
    public long mDirtyFlags = -1L;

    public FragmentRealIdProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are mapped from the layout. There are no includes and no id-only views,
        // so indices 0 to 4 are the root plus the four views handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Its single slot, 0, is the
        // acceptedDocuments LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout markers used while mapping, so they do not remain
        // on the views.
        this.mboundView0.setTag(null);
        this.realIdRequirementsHeader.setTag(null);
        this.realIdRequirementsSubtitle.setTag(null);
        this.requirements.setTag(null);
        this.sendApplicationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh already covers every narrower
                // bit.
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
        // Only the viewModel variable is recognised. Any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both the 0x7 and 0x6 masks, so the next pass rereads the list and
            // both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptedDocuments((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptedDocuments(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel>> ViewModelAcceptedDocuments, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty. Returning true tells the base
        // class a rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step. A change arriving while the views
            // below are being updated sets fresh bits and schedules another pass, so it is not
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel>> viewModelAcceptedDocuments = null;
        java.lang.String viewModelTitle = null;
        com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel viewModel = mViewModel;
        java.util.List<com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel> androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedDocumentsGetValue = null;

        // Any dirty bit reaches here. Example: a new list from acceptedDocuments sets 0x1. Since
        // 0x1 & 0x7 is nonzero, the list is reread, but 0x1 & 0x6 is zero, so title and subtitle
        // are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null ? viewModel.getAcceptedDocuments() : null
                viewModelAcceptedDocuments = ((viewModel != null) ? viewModel.getAcceptedDocuments() : null);
                // Re-registers slot 0 on whatever LiveData the current view model returns, so
                // swapping view models moves observation to the new object.
                updateLiveDataRegistration(0, viewModelAcceptedDocuments);
                // read viewModel.acceptedDocuments.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedDocumentsGetValue = (viewModelAcceptedDocuments != null ? viewModelAcceptedDocuments.getValue() : null);

            // Title and subtitle are read as plain values, not LiveData. They refresh only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.requirements, androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedDocumentsGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realIdRequirementsHeader, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realIdRequirementsSubtitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.sendApplicationButton.setOnClickListener(mCallback32);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId
        , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Calls the view model held at click time. With no view model set, the click does
            // nothing.
            viewModel.onClickViewAllDocumentsButton();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.acceptedDocuments
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
