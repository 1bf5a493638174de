package com.dramevik.mobileid.enrollment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;
import com.dramevik.mobileid.enrollment.registration.ui.fingercapture.FingerCaptureViewModel;

/**
 * Holds the view references for activity_finger_capture: the capture scene and the instruction for
 * the hand, bound from the view model.
 */
public class FingerCaptureBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the instruction, slot 2 the scene.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enr15_finger_capture_instruction, 1);
        sViewsWithIds.put(R.id.sceneSurface, 2);
    }

    @NonNull
    public final TextView fingerCaptureInstruction;
    @NonNull
    public final SceneView sceneSurface;

    @Nullable
    protected FingerCaptureViewModel mViewModel;

    public FingerCaptureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FingerCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fingerCaptureInstruction = (TextView) bindings[1];
        this.sceneSurface = (SceneView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean mDirty = true;

    @Nullable
    public FingerCaptureViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable FingerCaptureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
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
        synchronized (this) {
            mDirty = false;
        }
        FingerCaptureViewModel viewModel = mViewModel;
        fingerCaptureInstruction.setText(viewModel != null ? viewModel.getInstruction() : null);
    }
}
