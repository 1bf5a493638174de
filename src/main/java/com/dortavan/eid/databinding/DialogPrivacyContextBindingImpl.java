/*
 * Binds the privacy-context dialog to a PrivacySelectionWalletViewModel. Each binding pass reads
 * the model's privacySelectionViewModels LiveData, observes it in slot 0 and passes its current
 * list of item view models to the RecyclerView. A LiveData update sets dirty bit 0x1 through
 * onFieldChange, a new model sets 0x2, and invalidateAll sets 0x4. Only bit 0x4 also attaches the
 * toolbar navigation callback, a Function0 with source id 1, which calls close on the model
 * current at click time.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt;
import com.dramevik.mobileid.ui.main.privacy.MaterialToolbarBindingAdaptersKt;
import com.dortavan.eid.generated.callback.Function0;

public class DialogPrivacyContextBindingImpl extends DialogPrivacyContextBinding implements Function0.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds slots only through binding tags, not by view id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;


    // fields
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback54;
    /**
     * Slot 0, the LinearLayout root, is kept here because the base class has no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Narrowed to 0x4 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public DialogPrivacyContextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogPrivacyContextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observed slot used for privacySelectionViewModels.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacySelections.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new Function0(this, 1);
        // Runs after the callback is created, because the first full pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both the 0x7 and 0x4 masks, so everything is rebound and the callback is
            // attached.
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
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the LiveData from this model and observe it in slot
            // 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed value; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacySelectionViewModels((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacySelectionViewModels(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel>> ViewModelPrivacySelectionViewModels, int fieldId) {
        // fieldId 0 signals that the whole value changed, as a LiveData update does; returning
        // true marks the binding dirty.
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
            mDirtyFlags = 0;
        }
        java.util.List<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel> viewModelPrivacySelectionViewModelsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.ui.main.credentials.details.privacycontext.PrivacyContextItemViewModel>> viewModelPrivacySelectionViewModels = null;
        com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel viewModel = mViewModel;

        // Any bit re-reads from the model, so a list update alone still walks model, LiveData,
        // value.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrivacySelectionViewModels()
                    viewModelPrivacySelectionViewModels = viewModel.getPrivacySelectionViewModels();
                }
                // A null LiveData drops the earlier registration. A non-null one is observed only
                // once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelPrivacySelectionViewModels);


                // Without a model, a LiveData or a value, the list passed below stays null.
                if (viewModelPrivacySelectionViewModels != null) {
                    // read viewModel.getPrivacySelectionViewModels().getValue()
                    viewModelPrivacySelectionViewModelsGetValue = viewModelPrivacySelectionViewModels.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called with a null list too; setRecyclerViewProperties decides what null means for
            // the view.
            BindingAdaptersKt.setRecyclerViewProperties(this.privacySelections, viewModelPrivacySelectionViewModelsGetValue);
        }
        // The callback needs no model value, so only a full rebind attaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            MaterialToolbarBindingAdaptersKt.setOnNavigationClick(this.toolbar, this.mCallback54);
        }
    }
    /**
     * sourceId is not checked because id 1 is the only Function0. With no model the call does
     * nothing, and the null result stands in for Unit.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.ui.main.privacy.selection.PrivacySelectionWalletViewModel viewModel = mViewModel;



        // viewModel.close()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.close();
        }
        return null;
    }
}
