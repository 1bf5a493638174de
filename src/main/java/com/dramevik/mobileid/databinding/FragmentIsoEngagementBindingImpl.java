/*
 * Binds an IsoEngagementViewModel to the engagement layout by showing a credential icon, a QR code
 * bitmap and a loader whose visibility follows the model. Setting the view model, or a change in
 * one of its three LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, re-reads only the
 * values whose bits are set, re-registers their observers and pushes the results into the views.
 * The constructor maps the inflated views into an indexed array, and invalidateAll then marks
 * everything dirty so the first pass fills every view.
 */
package com.dramevik.mobileid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.R;

public class FragmentIsoEngagementBindingImpl extends FragmentIsoEngagementBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but carry no binding
     * expression; all other slots come from the layout's own binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is later cast to ComposeView and slot 5 to TextView, so these slot numbers must
        // match the casts in the three-argument constructor.
        sViewsWithIds.put(R.id.face_image_frame, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;

    /**
     * The array size 6 covers slots 0 to 5, the highest being subtitle_text at 5.
     */
    public FragmentIsoEngagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentIsoEngagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: credentialIcon, qrCodeBitmap and
        // loaderVisible, registered as ids 0, 1 and 2 in executeBindings and dispatched by the
        // same ids in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers used to locate these views during mapping, so the
        // views' tags hold no binding data once construction ends.
        this.layout_2.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.qrcodeImage.setTag(null);
        // Links the root view to this binding so that a later bind on the same root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is flag 4, which every mask in executeBindings contains (0x1f, 0x19, 0x1a, 0x1c),
        // so the next pass re-reads and re-applies every value; for example 0x10 & 0x19 = 0x10,
        // which is not 0.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some value has not yet been pushed into the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 16 is known here and it maps to the view model; any other id returns
        // false so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel ViewModel) {
        // The field is stored before the bit is set, so a pass triggered by this call reads the
        // new model; flag 0x8 lies in masks 0x19, 0x1a and 0x1c, so all three views refresh and
        // every observer moves to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; returning true tells the
        // caller that a rebind is needed.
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
    /**
     * Only fieldId 0, a change of the LiveData value itself, counts; bit 0x1 appears only in mask
     * 0x19, so only the credential icon is re-read.
     */
    private boolean onChangeViewModelCredentialIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelCredentialIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x1a, so a new bitmap refreshes only the QR image.
     */
    private boolean onChangeViewModelQrCodeBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelQrCodeBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x1c, so only the loader's visibility is recomputed.
     */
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
        // Taking and clearing the flags inside one locked block means a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoaderVisibleBoolean = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelCredentialIcon = null;
        com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelQrCodeBitmap = null;
        android.graphics.Bitmap viewModelQrCodeBitmapValue = null;
        android.graphics.drawable.Drawable viewModelCredentialIconValue = null;
        java.lang.Boolean viewModelLoaderVisibleValue = null;

        // 0x1f covers all five flags, so any pending change enters the reading stage.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full refresh, a new view model, or a change in the icon
            // LiveData.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.credentialIcon
                        viewModelCredentialIcon = viewModel.getCredentialIcon();
                    }
                    // Called even when the LiveData is null, so a removed view model also drops
                    // the observer of the old LiveData.
                    updateLiveDataRegistration(0, viewModelCredentialIcon);


                    // With no view model or no LiveData the value stays null and the image is
                    // cleared below.
                    if (viewModelCredentialIcon != null) {
                        // read viewModel.credentialIcon.getValue()
                        viewModelCredentialIconValue = viewModelCredentialIcon.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the same rule as above applied to the QR bitmap.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeBitmap
                        viewModelQrCodeBitmap = viewModel.getQrCodeBitmap();
                    }
                    updateLiveDataRegistration(1, viewModelQrCodeBitmap);


                    if (viewModelQrCodeBitmap != null) {
                        // read viewModel.qrCodeBitmap.getValue()
                        viewModelQrCodeBitmapValue = viewModelQrCodeBitmap.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4; safeUnbox below turns a missing or null Boolean into
            // false, so the loader is treated as not visible.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    updateLiveDataRegistration(2, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.loaderVisible.getValue()
                        viewModelLoaderVisibleValue = viewModelLoaderVisible.getValue();
                    }


                    // read safeUnbox(viewModel.loaderVisible.getValue())
                    viewModelLoaderVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs under the same mask as the read, so the adapter only receives a value that was
            // computed in this pass.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, viewModelLoaderVisibleBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null drawable is passed through when the model or its value is absent.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelCredentialIconValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives a null bitmap when there is no view model or no value yet.
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.qrcodeImage, viewModelQrCodeBitmapValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.credentialIcon
        flag 1 (0x2L): viewModel.qrCodeBitmap
        flag 2 (0x4L): viewModel.loaderVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
