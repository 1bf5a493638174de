/*
 * Implements the engagement binding by observing three LiveData properties of the view model. The
 * credential icon feeds imageView2, the QR bitmap feeds qrcodeImage, and the loader flag sets
 * loaderView's visibility. setViewModel and the LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, re-reads each
 * property whose mask matches, then updates the matching views. There are no click handlers, so
 * the full-invalidate bit 0x10 only forces all three properties through.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public class FragmentIsoEngagementBindingImpl extends FragmentIsoEngagementBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding tag and are located by id into slots 4, 5 and 6; they
        // are held in fields but never updated here.
        sViewsWithIds.put(R.id.face_image_frame, 4);
        sViewsWithIds.put(R.id.materialCardView2, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
    }

    public FragmentIsoEngagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentIsoEngagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 for the credential icon, 1 for the QR bitmap and 2 for the loader
        // flag. Slot 0 of bindings is the root FrameLayout, stored as layout.
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView2.setTag(null);
        this.layout.setTag(null);
        this.loaderView.setTag(null);
        this.qrcodeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three property masks 0x19, 0x1a and 0x1c, so setting it alone
                // rebinds every view.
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
        // Only id 27 is accepted; anything else returns false and is not stored.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three property masks, so a new view model re-reads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCredentialIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelQrCodeBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCredentialIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelCredentialIcon, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks a bit; the three handlers differ only in the
        // bit they set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelQrCodeBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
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
        // Copying and zeroing under one lock means an update during the view changes below sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel viewModel = mViewModel;
        android.graphics.Bitmap viewModelQrCodeBitmapGetValue = null;
        android.graphics.drawable.Drawable viewModelCredentialIconGetValue = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;
        boolean safeUnboxViewModelLoaderVisibleGetValue = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelCredentialIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelQrCodeBitmap = null;

        // 0x1f is the union of the three inner masks, so a pass with no relevant bit skips every
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the loader LiveData emits and onFieldChange(2, ...) sets 0x4. 0x4 & 0x19
            // and 0x4 & 0x1a are 0, while 0x4 & 0x1c is 0x4, so only loaderView changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.credentialIcon
                        viewModelCredentialIcon = viewModel.getCredentialIcon();
                    }
                    // Registers slot 0 on the current icon LiveData, null without a view model, so
                    // an old view model's LiveData stops marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelCredentialIcon);


                    if (viewModelCredentialIcon != null) {
                        // read ViewModel.credentialIcon.getValue()
                        viewModelCredentialIconGetValue = viewModelCredentialIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.qrCodeBitmap
                        viewModelQrCodeBitmap = viewModel.getQrCodeBitmap();
                    }
                    updateLiveDataRegistration(1, viewModelQrCodeBitmap);


                    if (viewModelQrCodeBitmap != null) {
                        // read ViewModel.qrCodeBitmap.getValue()
                        viewModelQrCodeBitmapGetValue = viewModelQrCodeBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(2, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read ViewModel.loaderVisible.getValue()
                        viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                    }
                    // a missing value counts as false
                    safeUnboxViewModelLoaderVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing view model, LiveData or value gives a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, viewModelCredentialIconGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, safeUnboxViewModelLoaderVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives a null bitmap when the view model, its LiveData or the value is missing.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.qrcodeImage, viewModelQrCodeBitmapGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.credentialIcon
        flag 1 (0x2L): ViewModel.qrCodeBitmap
        flag 2 (0x4L): ViewModel.loaderVisible
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
