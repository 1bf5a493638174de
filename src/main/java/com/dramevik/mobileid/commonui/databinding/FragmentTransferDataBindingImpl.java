/*
 * Keeps the fragment_transfer_data views in step with a TransferDataViewModel whose four LiveData
 * values drive loader visibility, progress bar value, progress text and message text. Setting the
 * view model, or any of those LiveData changing, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes the bits, re-reads only the affected LiveData, re-registers
 * observers for them and writes only the matching views. Every read and write of mDirtyFlags
 * happens under the instance lock, so bits set by observers are not lost when executeBindings
 * clears them.
 */
package com.dramevik.mobileid.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.commonui.BR;
import com.dramevik.mobileid.commonui.R;

public class FragmentTransferDataBindingImpl extends FragmentTransferDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The guideline has an id but no binding expression, so it is found by id into slot 5,
        // after the five tagged views in slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentTransferDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array with the layout's views before the other constructor
        // casts them out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentTransferDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot per LiveData; slots 0 to 3 match the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings found these views by; the guideline
        // was found by id, so it is not touched.
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh flag makes the first executeBindings write every view
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already passes every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, telling generic callers this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.model.TransferDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.model.TransferDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 makes the next executeBindings re-read all four LiveData from the new view
            // model and move the observers over to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBar((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        // LiveData changes arrive with BR._all as the field id; only then is the bit set and true
        // returned, which asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.lifecycle.LiveData<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBar(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressBar, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags together under the lock means a change flagged while
            // views are being written sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProgressTextGetValue = null;
        java.lang.String viewModelMessageTextGetValue = null;
        boolean viewModelLoaderVisibleGetValue = false;
        com.dramevik.mobileid.model.TransferDataViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgressText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageText = null;
        int viewModelProgressBarGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressBar = null;

        // Mask 0x31 is the loaderVisible bit plus the view model and full-refresh bits;
        // setViewModel sets 0x10, which passes all four masks, while a progressText change sets
        // only 0x2, so only the 0x32 blocks run.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loaderVisible
                    viewModelLoaderVisible = viewModel.getLoaderVisible();
                }
                // Called even when the LiveData is null, so setting a null view model also drops
                // the old observer in slot 0.
                updateLiveDataRegistration(0, viewModelLoaderVisible);


                // safeUnbox turns a null Boolean into false, and false is also used when there is
                // no LiveData.
                if (viewModelLoaderVisible != null) {
                    // read viewModel.loaderVisible.getValue()
                    viewModelLoaderVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLoaderVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.getProgressText();
                }
                updateLiveDataRegistration(1, viewModelProgressText);


                if (viewModelProgressText != null) {
                    // read viewModel.progressText.getValue()
                    viewModelProgressTextGetValue = viewModelProgressText.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.getMessageText();
                }
                updateLiveDataRegistration(2, viewModelMessageText);


                if (viewModelMessageText != null) {
                    // read viewModel.messageText.getValue()
                    viewModelMessageTextGetValue = viewModelMessageText.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressBar
                    viewModelProgressBar = viewModel.getProgressBar();
                }
                updateLiveDataRegistration(3, viewModelProgressBar);


                if (viewModelProgressBar != null) {
                    // read viewModel.progressBar.getValue()
                    viewModelProgressBarGetValue = ViewDataBinding.safeUnbox(viewModelProgressBar.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Every value is read before any view is written; views whose bits are clear keep what
            // they already show.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, viewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.setProgress(viewModelProgressBarGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, viewModelProgressTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderVisible
        flag 1 (0x2L): viewModel.progressText
        flag 2 (0x4L): viewModel.messageText
        flag 3 (0x8L): viewModel.progressBar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
