package com.dramevik.mobileid.enrollment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dramevik.mobileid.enrollment.registration.ui.documentcapture.back.CaptureIDBackViewModel;

/**
 * Holds the view references for activity_capture_id_back: the holder of the camera view and the
 * autofocus-failed hint, with the screen's view model (the layout binds nothing from it).
 */
public class CaptureIdBackBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the camera holder, slot 2 the hint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_camera_holder, 1);
        sViewsWithIds.put(R.id.autofocus_failed, 2);
    }

    @NonNull
    public final FrameLayout vCameraHolder;

    @NonNull
    public final View autofocusFailed;

    @Nullable
    protected CaptureIDBackViewModel mViewModel;

    public CaptureIdBackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CaptureIdBackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.vCameraHolder = (FrameLayout) bindings[1];
        this.autofocusFailed = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public CaptureIDBackViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable CaptureIDBackViewModel viewModel) {
        this.mViewModel = viewModel;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
