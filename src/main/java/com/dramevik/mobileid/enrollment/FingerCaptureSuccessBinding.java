package com.dramevik.mobileid.enrollment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dramevik.mobileid.enrollment.registration.ui.fingercapture.SuccessViewModel;

/**
 * Holds the view references for activity_finger_capture_success: the capture's score, and the
 * button that goes on, both bound to the view model.
 */
public class FingerCaptureSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the score, slot 2 the next button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enr15_finger_capture_score, 1);
        sViewsWithIds.put(R.id.enr15_finger_capture_next, 2);
    }

    @NonNull
    public final TextView fingerCaptureScore;
    @NonNull
    public final Button fingerCaptureNext;

    @Nullable
    protected SuccessViewModel mViewModel;

    public FingerCaptureSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FingerCaptureSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fingerCaptureScore = (TextView) bindings[1];
        this.fingerCaptureNext = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean mDirty = true;

    @Nullable
    public SuccessViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable SuccessViewModel viewModel) {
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
        final SuccessViewModel viewModel = mViewModel;
        fingerCaptureScore.setText(viewModel != null ? viewModel.getScoreText() : null);
        fingerCaptureNext.setOnClickListener(viewModel != null ? v -> viewModel.next() : null);
    }
}
