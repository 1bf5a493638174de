/*
 * Binds activity_nfc_enrollment by wiring the fragment container found by its id and storing the
 * view model. No expression reads the view model, so setting it marks nothing dirty, and
 * executeBindings only clears the pending flags.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.BR;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;

public class ActivityNfcEnrollmentBindingImpl extends ActivityNfcEnrollmentBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps the container's view id to slot 1 of the bindings array; slot 0 is the root
    // ConstraintLayout, which is why mapBindings is given a size of 2.
    sViewsWithIds.put(R.id.nav_host_fragment_content_nfc_enrollment, 1);
  }

  public ActivityNfcEnrollmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  public ActivityNfcEnrollmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so that hasPendingBindings reports true until the first executeBindings run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only BR.viewModel, id 27, is accepted; any other id returns false, which tells the caller
    // the variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcEnrollmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcEnrollmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
