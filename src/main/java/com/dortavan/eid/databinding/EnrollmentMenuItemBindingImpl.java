/*
 * Binds one enrollment menu row: a clickable LinearLayout holding a title text view, fed by a menu
 * object and a view model. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears the bits under the lock and updates only the
 * views whose inputs changed. Clicks on the row come back through _internalCallbackOnClick, which
 * hands the current menu object to the view model.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EnrollmentMenuItemBindingImpl extends EnrollmentMenuItemBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks the view model, 0x2 the menu object and 0x4 a full refresh; the starting value
     * of -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback55;

    public EnrollmentMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array for the root at index 0 and the title view at index
        // 1; with no includes and no id map, both views are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public EnrollmentMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.enrollmentItemName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.dortavan.eid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the
                // full-refresh bit, which executeBindings treats as covering both the title and
                // the click listener.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids other than 11 and 10 return false, so the caller can tell that this layout has no
        // such variable.
        if (11 == variableId) {
            setEnrollmentMenuViewModel((com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel) variable);
        }
        else if (10 == variableId) {
            setEnrollmentMenuObject((com.dramevik.mobileid.ui.enrollment.EnrollmentMenuObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnrollmentMenuViewModel(@Nullable com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel EnrollmentMenuViewModel) {
        this.mEnrollmentMenuViewModel = EnrollmentMenuViewModel;
        synchronized(this) {
            // This only marks the model dirty; executeBindings updates no view for bit 0x1 alone,
            // because the click handler reads mEnrollmentMenuViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEnrollmentMenuObject(@Nullable com.dramevik.mobileid.ui.enrollment.EnrollmentMenuObject EnrollmentMenuObject) {
        this.mEnrollmentMenuObject = EnrollmentMenuObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs afterwards sets its
            // bit on a zero value and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel enrollmentMenuViewModel = mEnrollmentMenuViewModel;
        int enrollmentMenuObjectTitle = 0;
        com.dramevik.mobileid.ui.enrollment.EnrollmentMenuObject enrollmentMenuObject = mEnrollmentMenuObject;

        // Mask 0x6 covers a new menu object (0x2) or a full refresh (0x4); for example, after
        // setEnrollmentMenuObject alone the flags are 0x2, so the title is rewritten but the
        // listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null menu object leaves the title at 0.
                if (enrollmentMenuObject != null) {
                    // read enrollmentMenuObject.title
                    enrollmentMenuObjectTitle = enrollmentMenuObject.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title is an int, so setText receives it as a string resource id rather than as
            // text.
            this.enrollmentItemName.setText(enrollmentMenuObjectTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is only set on a full refresh, since the same listener instance serves for the
            // life of the binding.
            this.mboundView0.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // enrollmentMenuViewModel
        com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel enrollmentMenuViewModel = mEnrollmentMenuViewModel;
        // enrollmentMenuViewModel != null
        boolean enrollmentMenuViewModelJavaLangObjectNull = false;
        // enrollmentMenuObject
        com.dramevik.mobileid.ui.enrollment.EnrollmentMenuObject enrollmentMenuObject = mEnrollmentMenuObject;



        enrollmentMenuViewModelJavaLangObjectNull = (enrollmentMenuViewModel) != (null);
        if (enrollmentMenuViewModelJavaLangObjectNull) {





            // Only the view model is checked for null; the menu object is passed on as read, null
            // included.
            enrollmentMenuViewModel.onMoreItemClicked(enrollmentMenuObject);
        }
    }
}
