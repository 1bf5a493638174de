package com.dramevik.mobileid.enrollment;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dramevik.mobileid.enrollment.registration.ui.facecapture.review.FaceReviewViewModel;

/**
 * Holds the view references for activity_face_review_activity: the button that accepts the face,
 * bound to the view model's confirm().
 */
public class FaceReviewBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the confirm button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enr15_face_review_confirm, 1);
    }

    @NonNull
    public final Button faceReviewConfirm;

    @Nullable
    protected FaceReviewViewModel mViewModel;

    public FaceReviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FaceReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.faceReviewConfirm = (Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean mDirty = true;

    @Nullable
    public FaceReviewViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable FaceReviewViewModel viewModel) {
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
        final FaceReviewViewModel viewModel = mViewModel;
        faceReviewConfirm.setOnClickListener(viewModel != null ? v -> viewModel.confirm() : null);
    }
}
