/*
 * Connects the review-document view model to the layout's views. Five LiveData values are observed
 * in numbered slots, and each change sets a bit in one dirty mask. executeBindings reads that mask
 * and refreshes only the views whose inputs changed. Setting a model or calling invalidateAll sets
 * bits that pass many of the refresh tests, so those calls lead to a broad pass. Five click
 * listeners share one callback method, which dispatches by source id either to model actions or to
 * expand animations. Each access to mDirtyFlags in this class after construction happens inside
 * synchronized(this).
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;

public class FragmentReviewDocumentBindingImpl extends FragmentReviewDocumentBinding implements com.dramevik.mobileid.realid.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, placing them in slots 17 to 21
        // after the tagged slots 0 to 16. That gives the 22 slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 17);
        sViewsWithIds.put(R.id.reviewDocumentFeedbackContainerFirstSection, 18);
        sViewsWithIds.put(R.id.reviewDocumentFeedbackContainerSecondSection, 19);
        sViewsWithIds.put(R.id.reviewDocumentFeedbackContainerThirdSection, 20);
        sViewsWithIds.put(R.id.preview_buttons_container, 21);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * mboundView5 to mboundView9 are the feedback rows, which have no public field and are touched
     * only in executeBindings: text views 5, 7 and 9, and image views 6 and 8.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    /**
     * mCallback35 to mCallback39 carry source ids 1 to 5. Id 1 is the feedback header, 2 rotate, 3
     * view example, 4 retake and 5 continue; _internalCallbackOnClick switches on these numbers.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;
    @Nullable
    public final android.view.View.OnClickListener mCallback37;
    @Nullable
    public final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the root's view tree and fills a 22-entry array, finding views by binding
     * tag or by the ids in sViewsWithIds. The result goes to the array constructor.
     */
    public FragmentReviewDocumentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentReviewDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, and it must match the cases 0 to 4 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.Button) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Button) bindings[12]
            );
        // Clears the tags that were used to locate the tagged views during mapping. content,
        // previewButtonsContainer and the section rows are not cleared because they were found by
        // id.
        this.continueBtn.setTag(null);
        this.documentExample.setTag(null);
        this.documentPreview.setTag(null);
        this.feedbackContainer.setTag(null);
        this.feedbackHeader.setTag(null);
        this.headerText.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.retakeBtn.setTag(null);
        this.rotateBtn.setTag(null);
        this.subtitleText.setTag(null);
        this.viewExampleBtn.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find the existing
        // instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.dramevik.mobileid.realid.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, so the first binding pass can attach them and bind every
        // value.
        invalidateAll();
    }

    /**
     * Bits in the mask: 0x1 bitmap, 0x2 example, 0x4 loaderVisible, 0x8 title, 0x10 description,
     * 0x20 viewModel, 0x40 full invalidate. Assigning 0x40 instead of OR-ing it is enough, because
     * every test in executeBindings includes 0x40. Called from the constructor, it also replaces
     * the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example after setViewModel until the next
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
     * A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 passes every model-dependent test (0x61, 0x60, 0x64, 0x62, 0x68, 0x70), so all
            // values are re-read. The listener block needs 0x40, so listeners are not attached
            // again.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's viewModel property react before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The observation machinery calls this when a registered LiveData emits. localFieldId is the
     * slot given to updateLiveDataRegistration, so slot 2 means loaderVisible. A true result asks
     * for a rebind. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelExample((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDocumentReviewTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDocumentReviewDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, which marks a whole-value change. It sets its own
     * bit and returns true, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExample(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelExample, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentReviewTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelDocumentReviewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentReviewDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDocumentReviewDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the lock. A change that arrives during this pass
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap viewModelBitmap = null;
        com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel viewModel = mViewModel;
        boolean viewModelShowFeedback = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisible = false;
        java.lang.Boolean javaLangBooleanViewModelLoaderVisible = null;
        android.graphics.drawable.Drawable viewModelExample = null;
        java.lang.String viewModelDocumentReviewDescriptionGetValue = null;
        java.lang.String viewModelDocumentReviewTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelBitmapAndroidxLifecycleMutableLiveData = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelExampleAndroidxLifecycleLiveDataDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisibleAndroidxLifecycleLiveDataBoolean = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDocumentReviewTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDocumentReviewDescriptionAndroidxLifecycleLiveDataString = null;
        boolean viewModelMockedFeedback = false;
        int viewModelMockedFeedbackAccentSuccessViewModelMockedFeedbackAccentErrorMockedFeedbackContent = 0;
        int viewModelMockedFeedbackAccentSuccessViewModelMockedFeedbackAccentErrorMockedFeedbackContent1 = 0;
        int viewModelMockedFeedbackAccentSuccessViewModelMockedFeedbackAccentErrorMockedFeedbackContent2 = 0;

        // 0x7f covers every input bit, so nothing is read when only higher bits are set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: the bitmap LiveData emits and sets 0x1. 0x1 & 0x61 is nonzero, so the
                // bitmap is read here and pushed to documentPreview further down. 0x1 & 0x68 is
                // zero, so the title is left alone.
                if ((dirtyFlags & 0x61L) != 0) {

                        // read ViewModel.bitmap
                        viewModelBitmapAndroidxLifecycleMutableLiveData = null;
                        if (viewModel != null) {
                            // read ViewModel.bitmap
                            viewModelBitmapAndroidxLifecycleMutableLiveData = viewModel.getBitmap();
                        }
                        // Re-registering moves observation to the current model's LiveData, which
                        // may be a new object after setViewModel. With a null model, null is
                        // passed for the slot.
                        updateLiveDataRegistration(0, viewModelBitmapAndroidxLifecycleMutableLiveData);


                        if (viewModelBitmapAndroidxLifecycleMutableLiveData != null) {
                            // read ViewModel.bitmap.getValue()
                            viewModelBitmap = viewModelBitmapAndroidxLifecycleMutableLiveData.getValue();
                        }
                }
                // showFeedback and mockedFeedback are plain getters read only under 0x60. They are
                // therefore re-read only after setViewModel or invalidateAll, never when a
                // LiveData emits.
                if ((dirtyFlags & 0x60L) != 0) {

                        // read ViewModel.showFeedback
                        if (viewModel != null) {
                            viewModelShowFeedback = viewModel.getShowFeedback();
                        }
                }
                // safeUnbox turns a null Boolean into false. The loader is therefore hidden when
                // the model, the LiveData or its value is null.
                if ((dirtyFlags & 0x64L) != 0) {

                        javaLangBooleanViewModelLoaderVisible = null;
                        // read ViewModel.loaderVisible
                        if (viewModel != null) {
                            // read ViewModel.loaderVisible
                            viewModelLoaderVisibleAndroidxLifecycleLiveDataBoolean = viewModel.getLoaderVisible();
                        }
                        updateLiveDataRegistration(2, viewModelLoaderVisibleAndroidxLifecycleLiveDataBoolean);


                        if (viewModelLoaderVisibleAndroidxLifecycleLiveDataBoolean != null) {
                            // read ViewModel.loaderVisible.getValue()
                            javaLangBooleanViewModelLoaderVisible = viewModelLoaderVisibleAndroidxLifecycleLiveDataBoolean.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loaderVisible != null ? ViewModel.loaderVisible.getValue() : null)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisible = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanViewModelLoaderVisible);
                }
                // A null model or LiveData leaves the drawable null, and that null is then passed
                // to documentExample.
                if ((dirtyFlags & 0x62L) != 0) {

                        // read ViewModel.example
                        if (viewModel != null) {
                            // read ViewModel.example
                            viewModelExampleAndroidxLifecycleLiveDataDrawable = viewModel.getExample();
                        }
                        updateLiveDataRegistration(1, viewModelExampleAndroidxLifecycleLiveDataDrawable);


                        if (viewModelExampleAndroidxLifecycleLiveDataDrawable != null) {
                            // read ViewModel.example.getValue()
                            viewModelExample = viewModelExampleAndroidxLifecycleLiveDataDrawable.getValue();
                        }
                }

                // Example: the title emits and sets 0x8. Only this test and the headerText test
                // (0x68) pass, so no other view is touched.
                if ((dirtyFlags & 0x68L) != 0) {

                        // read ViewModel.documentReviewTitle
                        if (viewModel != null) {
                            // read ViewModel.documentReviewTitle
                            viewModelDocumentReviewTitle = viewModel.getDocumentReviewTitle();
                        }
                        updateLiveDataRegistration(3, viewModelDocumentReviewTitle);


                        if (viewModelDocumentReviewTitle != null) {
                            // read ViewModel.documentReviewTitle.getValue()
                            viewModelDocumentReviewTitleGetValue = viewModelDocumentReviewTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        // read ViewModel.documentReviewDescription
                        if (viewModel != null) {
                            // read ViewModel.documentReviewDescription
                            viewModelDocumentReviewDescriptionAndroidxLifecycleLiveDataString = viewModel.getDocumentReviewDescription();
                        }
                        updateLiveDataRegistration(4, viewModelDocumentReviewDescriptionAndroidxLifecycleLiveDataString);


                        if (viewModelDocumentReviewDescriptionAndroidxLifecycleLiveDataString != null) {
                            // read ViewModel.documentReviewDescription.getValue()
                            viewModelDocumentReviewDescriptionGetValue = viewModelDocumentReviewDescriptionAndroidxLifecycleLiveDataString.getValue();
                        }
                }
            // mockedFeedback picks accent_success when true and accent_error when false.
            // getColorFromResource resolves that color once for each of the three feedback text
            // views.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read ViewModel.mockedFeedback
                    if (viewModel != null) {
                        viewModelMockedFeedback = viewModel.getMockedFeedback();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelMockedFeedback) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.mockedFeedback ? R.color.accent_success : R.color.accent_error for mboundView7
                    viewModelMockedFeedbackAccentSuccessViewModelMockedFeedbackAccentErrorMockedFeedbackContent = getColorFromResource(mboundView7, viewModelMockedFeedback ? R.color.accent_success : R.color.accent_error);
                    // read ViewModel.mockedFeedback ? R.color.accent_success : R.color.accent_error for mboundView5
                    viewModelMockedFeedbackAccentSuccessViewModelMockedFeedbackAccentErrorMockedFeedbackContent1 = getColorFromResource(mboundView5, viewModelMockedFeedback ? R.color.accent_success : R.color.accent_error);
                    // read ViewModel.mockedFeedback ? R.color.accent_success : R.color.accent_error for mboundView9
                    viewModelMockedFeedbackAccentSuccessViewModelMockedFeedbackAccentErrorMockedFeedbackContent2 = getColorFromResource(mboundView9, viewModelMockedFeedback ? R.color.accent_success : R.color.accent_error);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on the full-invalidate bit. They are final fields, so a
            // model change does not need them attached again.
            this.continueBtn.setOnClickListener(mCallback39);
            this.feedbackHeader.setOnClickListener(mCallback35);
            this.retakeBtn.setOnClickListener(mCallback38);
            this.rotateBtn.setOnClickListener(mCallback36);
            this.viewExampleBtn.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // ImageView.setImageDrawable with null clears the image, so the example disappears
            // when the value is missing.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.documentExample, viewModelExample);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.documentPreview, viewModelBitmap);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The feedback container follows showFeedback. Each quality row then takes
            // mockedFeedback: text views 5, 7 and 9 get the chosen color plus the flag and a pair
            // of texts for the two outcomes, and images 6 and 8 get an overlay driven by the same
            // flag.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.feedbackContainer, viewModelShowFeedback);
            this.mboundView5.setTextColor(viewModelMockedFeedbackAccentSuccessViewModelMockedFeedbackAccentErrorMockedFeedbackContent1);
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.mboundView5, viewModelMockedFeedback, this.mboundView5.getResources().getString(R.string.mid_wl_real_id_document_capture_review_no_glare_shadows) , this.mboundView5.getResources().getString(R.string.mid_wl_real_id_document_capture_review_glare_shadows) );
            com.dramevik.mobileid.bindingadapters.CommonBindingAdaptersKt.booleanToOverlayColorBindingAdapter(this.mboundView6, viewModelMockedFeedback);
            this.mboundView7.setTextColor(viewModelMockedFeedbackAccentSuccessViewModelMockedFeedbackAccentErrorMockedFeedbackContent);
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.mboundView7, viewModelMockedFeedback, this.mboundView7.getResources().getString(R.string.mid_wl_real_id_document_capture_review_in_focus) , this.mboundView7.getResources().getString(R.string.mid_wl_real_id_document_capture_review_not_in_focus) );
            com.dramevik.mobileid.bindingadapters.CommonBindingAdaptersKt.booleanToOverlayColorBindingAdapter(this.mboundView8, viewModelMockedFeedback);
            this.mboundView9.setTextColor(viewModelMockedFeedbackAccentSuccessViewModelMockedFeedbackAccentErrorMockedFeedbackContent2);
            com.dramevik.mobileid.bindingadapters.TextViewBindingAdaptersKt.selectiveBindingAdapter(this.mboundView9, viewModelMockedFeedback, this.mboundView9.getResources().getString(R.string.mid_wl_real_id_document_capture_review_all_corners_visible) , this.mboundView9.getResources().getString(R.string.mid_wl_real_id_document_capture_review_clipped_corners) );
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Bound only under 0x68, so the header follows the title LiveData and model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelDocumentReviewTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Uses the unboxed value computed under the same 0x64 mask.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Uses the description value read under the matching 0x70 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDocumentReviewDescriptionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read into a local once, so a concurrent setViewModel cannot make it null
        // between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null model, cases 2, 4 and 5 do nothing, while cases 1 and 3 still run their
        // animations because they use only views.
        switch(sourceId) {
            case 5: {
                // viewModel != null


                if (viewModelJavaLangObjectNull) {


                    // viewModel.nextStep()
                    viewModel.nextStep();
                }
                break;
            }
            case 1: {
                // expand the feedback container
                com.dramevik.mobileid.animations.ExpnadableViewAnimationKt.expand(this.feedbackContainer);
                break;
            }
            case 2: {
                // viewModel != null


                if (viewModelJavaLangObjectNull) {


                    // viewModel.rotate()
                    viewModel.rotate();
                }
                break;
            }
            case 3: {
                // expand the document example
                com.dramevik.mobileid.animations.ExpnadableViewAnimationKt.expand(this.documentExample);
                break;
            }
            case 4: {
                // viewModel != null


                if (viewModelJavaLangObjectNull) {


                    // viewModel.retake()
                    viewModel.retake();
                }
                break;
            }
        }
    }
}
