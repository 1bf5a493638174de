/*
 * Binds the remove-document layout to a RealIDRemoveDocumentViewModel. It observes three LiveData
 * values (title, buttonText, removedDocuments) and reads enableMultipleScans as a plain boolean.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then updates just the views whose bits are set. Two click listeners route the
 * add and replace buttons back to the view model through _internalCallbackOnClick.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdRemoveDocumentBindingImpl extends FragmentRealIdRemoveDocumentBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // content and message have ids but no bound expressions. They are located by id and placed
        // in slots 6 and 7, after the root and the five bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.message, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    /**
     * Starts fully set and is narrowed to 0x10 by the constructor's invalidateAll. 0x1 is title,
     * 0x2 buttonText, 0x4 removedDocuments, 0x8 the view model, and 0x10 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public FragmentRealIdRemoveDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five bound views, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdRemoveDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: slot 0 is title, slot 1 is buttonText, and slot 2 is
        // removedDocuments, matching the onFieldChange switch.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only bound views have their tags cleared. content and message were found by id and carry
        // no binding markers.
        this.addDocumentButton.setTag(null);
        this.documents.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeDocuments.setTag(null);
        this.replaceDocumentButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full refresh covers every narrower bit.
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
        // Only the viewModel variable is recognised. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask used by executeBindings, so replacing the view model rereads
            // all values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemovedDocuments((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true asks the base class for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemovedDocuments(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument>> ViewModelRemovedDocuments, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes that arrive during the view
            // updates are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument>> viewModelRemovedDocuments = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGetValue = null;
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        java.util.List<com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument> androidxDatabindingViewDataBindingSafeUnboxViewModelRemovedDocumentsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableMultipleScans = false;

        // 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers title, view model and full refresh. Example: buttonText emits and sets
            // 0x2. Since 0x2 & 0x19 is zero, the title is neither reread nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points slot 0 at the current view model's title LiveData, so replacing the
                    // view model moves the observation.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // enableMultipleScans is a plain value, so only a new view model or a full refresh
            // (0x18) rereads it. It stays false when there is no view model.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enableMultipleScans
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEnableMultipleScans = viewModel.getEnableMultipleScans();
                    }
            }
            // 0x1a covers buttonText, view model and full refresh.
            if ((dirtyFlags & 0x1a) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    // Slot 1 follows the current buttonText LiveData.
                    updateLiveDataRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonTextGetValue = viewModelButtonTextGetValue;
            }
            // 0x1c covers removedDocuments, view model and full refresh.
            if ((dirtyFlags & 0x1c) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getRemovedDocuments()
                        viewModelRemovedDocuments = viewModel.getRemovedDocuments();
                    }
                    // Slot 2 follows the current removedDocuments LiveData.
                    updateLiveDataRegistration(2, viewModelRemovedDocuments);


                    if (viewModelRemovedDocuments != null) {
                        // read viewModel.getRemovedDocuments().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRemovedDocumentsGetValue = viewModelRemovedDocuments.getValue();
                    }
            }
        }
        // The add button's visibility is derived from the boolean read above, so it is re-applied
        // only under 0x18.
        if ((dirtyFlags & 0x18L) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.addDocumentButton, androidxDatabindingViewDataBindingSafeUnboxViewModelEnableMultipleScans);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            // Both RecyclerViews receive the same list value, which may be null when the view
            // model or its LiveData is absent.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.documents, androidxDatabindingViewDataBindingSafeUnboxViewModelRemovedDocumentsGetValue);
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.removeDocuments, androidxDatabindingViewDataBindingSafeUnboxViewModelRemovedDocumentsGetValue);
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addDocumentButton.setOnClickListener(mCallback17);
            this.replaceDocumentButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            // Uses the button text copied above. It is null when buttonText is missing or has no
            // value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replaceDocumentButton, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x19) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId
        , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local before the null check. Source ids other than 1
        // and 2 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Add button: starts a new flow on the view model held at click time.
                    viewModel.startNewFlow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Replace button: forwarded to onButtonClick. This is skipped when no view
                    // model is set.
                    viewModel.onButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.removedDocuments
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
