/*
 * Connects a RealIDReviewViewModel to the review screen. The reviews RecyclerView gets the value
 * of the view model's review-list LiveData. The send button is enabled by its review-completed
 * LiveData and calls toSendApplicationFragment when clicked. setViewModel, invalidateAll and the
 * LiveData observers (through onFieldChange) track changes as bits in mDirtyFlags: 0x1 list, 0x2
 * completed flag, 0x4 new view model, 0x8 full refresh. Each requestRebind leads to
 * executeBindings, which takes and clears the bits and touches only the views they select.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentRealIdReviewBindingImpl extends FragmentRealIdReviewBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header and the two description views are bound to nothing, so they are placed by ID
        // into slots 3, 4 and 5. Slots 0 to 2 are the root, the RecyclerView and the button.
        sViewsWithIds.put(R.id.realIdReviewHeader, 3);
        sViewsWithIds.put(R.id.realIdReviewDescription, 4);
        sViewsWithIds.put(R.id.realIdReviewDescriptionSummary, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View.OnClickListener mCallback51;

    public FragmentRealIdReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each index 0 to 5 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRealIdReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed LiveData slots. The order description, summary, header, list,
        // button follows the parent's parameters, which is why slot 4 comes before slot 3.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviews.setTag(null);
        this.sendApplicationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8, so the first pass binds the list, the
        // enabled state and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every branch, since 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // LiveData changes that have not been bound yet also make this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, leaving the binding unchanged. A value
     * that is not a RealIDReviewViewModel fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks used in executeBindings. Each LiveData is therefore
            // fetched again from the new view model and its observer moved.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the updateLiveDataRegistration calls; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewsList((androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.review.Review>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReviewCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReviewsList(androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.review.Review>> ViewModelReviewsList, int fieldId) {
        // A true result marks the binding dirty so the base class schedules a rebind; other field
        // ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReviewCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReviewCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed together under the lock; a change during the pass sets new bits and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dramevik.mobileid.realid.ui.review.Review> viewModelReviewsListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramevik.mobileid.realid.ui.review.Review>> viewModelReviewsList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReviewCompleted = null;
        com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel viewModel = mViewModel;
        boolean viewModelIsReviewCompletedGetValueSafeUnbox = false;
        java.lang.Boolean viewModelIsReviewCompletedGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3. When only the completed flag changed, dirty 0x2 & 0xd = 0
            // and the reviews list is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewsList
                        viewModelReviewsList = viewModel.getReviewsList();
                    }
                    // Called with null too, which drops the observer still registered for a
                    // previous view model's list.
                    updateLiveDataRegistration(0, viewModelReviewsList);


                    if (viewModelReviewsList != null) {
                        // read viewModel.reviewsList.getValue()
                        viewModelReviewsListGetValue = viewModelReviewsList.getValue();
                    }
            }
            // 0xe is bits 1, 2 and 3: the completed flag changed, a new view model was set, or a
            // full refresh is due.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReviewCompleted
                        viewModelIsReviewCompleted = viewModel.isReviewCompleted();
                    }
                    // As with slot 0, a null here removes the old observer.
                    updateLiveDataRegistration(1, viewModelIsReviewCompleted);


                    if (viewModelIsReviewCompleted != null) {
                        // read viewModel.isReviewCompleted.getValue()
                        viewModelIsReviewCompletedGetValue = viewModelIsReviewCompleted.getValue();
                    }


                    // read safeUnbox(viewModel.isReviewCompleted.getValue())
                    viewModelIsReviewCompletedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReviewCompletedGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // May pass null when the view model, the list LiveData or its value is missing.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.setRecyclerViewProperties(this.reviews, viewModelReviewsListGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh sets it. A new view model needs no new listener, because the
            // click looks up mViewModel when it fires.
            this.sendApplicationButton.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.sendApplicationButton.setEnabled(viewModelIsReviewCompletedGetValueSafeUnbox);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel viewModel = mViewModel;



        // The click goes to whichever view model is set at that moment and is ignored when none
        // is. sourceId needs no check with a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toSendApplicationFragment();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewsList
        flag 1 (0x2L): viewModel.isReviewCompleted
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
