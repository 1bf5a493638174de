/*
 * Binds a dialog layout made of a LinearLayout root, a MaterialToolbar and a RecyclerView to a
 * PrivacySelectionWalletViewModel. setViewModel and LiveData change notices only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then pushes the LiveData's current list into the RecyclerView through
 * setRecyclerViewProperties. The toolbar's navigation click goes through mCallback12 to
 * _internalCallbackInvoke, which reads mViewModel at click time and calls close on it. Because of
 * that, a view model swapped in later is used without rebinding the listener.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel;

import kotlin.Unit;

public class DialogPrivacyContextBindingImpl extends DialogPrivacyContextBinding implements com.dramevik.mobileid.generated.callback.Function0.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback12;

    public DialogPrivacyContextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root LinearLayout, 1 the toolbar and 2 the
        // RecyclerView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogPrivacyContextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for the
        // privacySelectionViewModels LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each mapped view's tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.privacySelections.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.dramevik.mobileid.generated.callback.Function0(this, 1);
        // Sets flag 0x4 so the first executeBindings both binds the list and attaches the toolbar
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x4 alone satisfies every branch of
                // executeBindings: its mask 0x7 and its toolbar test 0x4 both match.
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
        // Id 16 is the only variable this binding accepts, and it is the same id setViewModel
        // reports through notifyPropertyChanged. Any other id returns false and changes nothing,
        // while a value of the wrong type under id 16 fails in the cast.
        if (16 == variableId) {
            setViewModel((PrivacySelectionWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacySelectionWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes executeBindings re-read privacySelectionViewModels from the new model
            // and move the slot 0 observer to it. The toolbar listener is not reattached because
            // the callback reads mViewModel itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, and the unchecked
                // cast relies on that slot holding only it.
                return onChangeViewModelPrivacySelectionViewModels((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacySelectionViewModels(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel>> ViewModelPrivacySelectionViewModels, int fieldId) {
            // Only fieldId 0 sets flag 0x1 and returns true; any other fieldId is ignored and
            // schedules nothing.
            if (fieldId == 0) {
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
            // Flags are copied and cleared under the lock, so changes arriving during binding set
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel>> viewModelPrivacySelectionViewModels = null;
        java.util.List<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel> viewModelPrivacySelectionViewModelsGetValue = null;
        PrivacySelectionWalletViewModel viewModel = mViewModel;

        // Any of the three flags enters this block. For example, a LiveData update sets 0x1; 0x1 &
        // 0x7 is nonzero, so the list is re-read, while the 0x4 toolbar branch below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.privacySelectionViewModels
                viewModelPrivacySelectionViewModels = viewModel.getPrivacySelectionViewModels();
            }
            // Registering a null LiveData, as happens when the view model is null, drops the
            // previous observer on slot 0.
            updateLiveDataRegistration(0, viewModelPrivacySelectionViewModels);


            if (viewModelPrivacySelectionViewModels != null) {
                // read viewModel.privacySelectionViewModels.getValue()
                viewModelPrivacySelectionViewModelsGetValue = viewModelPrivacySelectionViewModels.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, no LiveData, or no value in the LiveData
            // yet.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.privacySelections, viewModelPrivacySelectionViewModelsGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on 0x4, that is after invalidateAll, since mCallback12 never changes.
            com.dramevik.mobileid.ui.main.privacy.MaterialToolbarBindingAdaptersKt.setOnNavigationClick(this.toolbar, mCallback12);
        }
    }
    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // viewModel
        PrivacySelectionWalletViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A navigation click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.close();
        }
        return null;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacySelectionViewModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
