package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementViewModel;

/**
 * Binds the optical inspection engagement layout. The QR bitmap and the loader visibility each come
 * from a LiveData of the controller.
 */
public class FragmentOpticalInspectionEngagementBindingImpl extends FragmentOpticalInspectionEngagementBinding {

    public FragmentOpticalInspectionEngagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentOpticalInspectionEngagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: 0 (qrCodeBitmap) and 1 (loaderVisible).
        super(bindingComponent, root, 2
            , (com.dramevik.mobileid.ui.LoaderView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.loaderView.setTag(null);
        this.qrcodeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app's BR has no id for controller; it is set through setController only.
        return false;
    }

    @Override
    public void setController(@Nullable IsoEngagementViewModel controller) {
        this.mController = controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // Field 0 marks flag 0x1 (qrCodeBitmap), field 1 marks flag 0x2 (loaderVisible).
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IsoEngagementViewModel controller = mController;
        // 0xd = the bitmap changed, the controller changed or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<android.graphics.Bitmap> qrCodeBitmap = controller == null ? null : controller.getQrCodeBitmap();
            updateLiveDataRegistration(0, qrCodeBitmap);
            com.dramevik.mobileid.bindingadapters.ImageViewBindingAdaptersKt.bindBitmap(this.qrcodeImage,
                qrCodeBitmap == null ? null : qrCodeBitmap.getValue());
        }
        // 0xe = the loader changed, the controller changed or everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> loaderVisible = controller == null ? null : controller.getLoaderVisible();
            updateLiveDataRegistration(1, loaderVisible);
            // A missing value counts as false.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView,
                safeUnbox(loaderVisible == null ? null : loaderVisible.getValue()));
        }
    }

    // dirty flags: 0x1 qrCodeBitmap, 0x2 loaderVisible, 0x4 controller, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
